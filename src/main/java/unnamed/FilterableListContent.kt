package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The filterable picker's dialog (Strings.drawFilterableList through FilterLambda): a search field when the list is
 * long ([moreThanThreshold]), then the "all" choice, the priority choices (only while the query is blank) and the
 * choices matching the query. Choosing one passes its value to [onSelect] (null for "all"); the current one is
 * marked. Typing updates [query], tells [onQueryChange] and scrolls the list back to its top.
 */
@Composable
fun FilterableListContent(
    selectedOption: String?, moreThanThreshold: Boolean, keyboard: SoftwareKeyboardController?,
    onQueryChange: (String) -> Unit, allLabel: String, onSelect: (String?) -> Unit,
    priorityMatches: List<PickOption>, matches: List<PickOption>, query: MutableState<String>, scope: CoroutineScope,
) {
    val listState = rememberLazyListState()
    Column(
        Modifier.width(420.dp).heightIn(max = 560.dp)
            .background(Color(Palette.panel.toULong()), RoundedCornerShape(16.dp)).padding(16.dp),
    ) {
        if (moreThanThreshold) {
            Strings.drawSearchField(
                query.value,
                { text: String ->
                    query.value = text
                    onQueryChange(text)
                    scope.launch { listState.scrollToItem(0) }
                },
                { keyboard?.hide() },
                currentComposer, 0,
            )
        }
        LazyColumn(state = listState) {
            item {
                Strings.drawMenuSection(mark(selectedOption == null) + allLabel, Modifier, null, { onSelect(null) }, currentComposer, 0, 4)
            }
            items(priorityMatches + matches) { option ->
                Strings.drawMenuSection(mark(option.value == selectedOption) + option.title, Modifier, null, { onSelect(option.value) }, currentComposer, 0, 4)
            }
        }
    }
}

private fun mark(selected: Boolean) = if (selected) "\u2022 " else ""
