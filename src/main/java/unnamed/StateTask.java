/*
 * Zero-argument UI callback whose kind byte picks one of five actions over three captured objects.
 * Kind 3 requests playback resume for a card, kind 4 removes a card from watch history, kind 8
 * cycles the torrent cache root, kind 9 raises a flag once a positive value is present, and any
 * other kind launches a torrent task. The four-argument constructor stores its arguments as
 * second, third, then first, so each branch reads its objects in that rotated order. Every branch
 * returns Unit.
 */
package unnamed;

import android.content.SharedPreferences;

import app.tv.kimix.data.model.Card;
import app.tv.kimix.data.model.ProgressEntry;
import app.tv.kimix.data.model.Torrent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StateTask implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public StateTask(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.second = obj;
        this.third = obj2;
        this.first = obj3;
    }

    /**
     * Stores in plain order, card first, entry second and state third, matching what case 3 reads.
     */
    public StateTask(Card card, ProgressEntry progressEntry, MutableState mutableState) {
        this.kind = (byte) 3;
        this.first = card;
        this.second = progressEntry;
        this.third = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.first;
        Object obj2 = this.third;
        Object obj3 = this.second;
        switch (this.kind) {
            case 3:
                Card card = (Card) obj;
                ProgressEntry progressEntry = (ProgressEntry) obj3;
                SubscriptionRefresher subscriptionRefresher = SubscriptionRefresher.INSTANCE;
                // While the subscription is blocked, the state is left untouched and handleError
                // is called with null.
                if (SubscriptionRefresher.isSubscriptionBlocked()) {
                    SubscriptionRefresher.handleError(null);
                } else {
                    ((MutableState) obj2).setValue(new ResumeRequest(card, UiHelpers.toPlaybackPosition(ProgressUtils.progressOf(progressEntry))));
                }
                return unit;
            case 4:
                HistoryViewModel historyViewModel = (HistoryViewModel) obj3;
                ProgressEntry progressEntry2 = (ProgressEntry) obj2;
                MutableState dialogState = (MutableState) obj;
                Card removedCard = progressEntry2.card;
                StateFlowImpl stateFlowImpl = historyViewModel.state;
                HistoryState historyState = (HistoryState) stateFlowImpl.getValue();
                Iterable iterable = ((HistoryState) stateFlowImpl.getValue()).all;
                ArrayList arrayList = new ArrayList();
                for (Object obj4 : iterable) {
                    // Matching is by card id, so every history entry for that card is dropped, not
                    // only the tapped one.
                    if (!Intrinsics.areEqual(((ProgressEntry) obj4).card.id, removedCard.id)) {
                        arrayList.add(obj4);
                    }
                }
                // The filtered list goes in the third slot, the only one whose mask bit, 4, is
                // clear in 123.
                stateFlowImpl.updateState(null, HistoryState.copy$default(historyState, false, null, arrayList, null, 0, 0, false, 123));
                ProgressFilters progressFilters = ProgressFilters.INSTANCE;
                String str = removedCard.id;
                str.getClass();
                // Filters are loaded before being read and saved after the change; the removal
                // works on a LinkedHashMap copy, so the map returned by getFilters is not changed
                // in place.
                ProgressFilters.load();
                Map filters = ProgressFilters.getFilters();
                filters.getClass();
                LinkedHashMap updated = new LinkedHashMap(filters);
                updated.remove(str);
                ProgressFilters.setFilters(MapsKt.toMap(updated));
                ProgressFilters.save();
                // The worker runs on the view model's scope, and the dialog state is cleared right
                // away without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(historyViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SuspendWorker(progressEntry2, (byte) 4));
                dialogState.setValue(null);
                return unit;
            case 8:
                List roots = (List) obj3;
                CacheLocation current = (CacheLocation) obj2;
                MutableState rootState = (MutableState) obj;
                TorrentEngine torrentSession = TorrentEngine.INSTANCE;
                // The root changes only when no torrents are active. With three roots and the
                // current one at index 2, (2+1)%3 picks index 0; a current root missing from the
                // list gives indexOf -1 and picks index 0.
                if (!torrentSession.hasActiveTorrents()) {
                    // move on to the next cache root, wrapping around at the end
                    CacheLocation next = (CacheLocation) roots.get((roots.indexOf(current) + 1) % roots.size());
                    rootState.setValue(next.key);
                    AppPrefs settings = AppPrefs.INSTANCE;
                    String path = next.key;
                    SharedPreferences sp = AppPrefs.prefs;
                    // Throws if AppPrefs has not set its preferences yet; the new key is saved
                    // under torrent_cache_root with an asynchronous apply.
                    if (sp == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sp");
                        throw null;
                    }
                    sp.edit().putString("torrent_cache_root", path).apply();
                }
                return unit;
            case 9:
                State state = (MutableState) obj2;
                Long l = (Long) obj3;
                boolean booleanValue = ((Boolean) state.getValue()).booleanValue();
                MutableState mutableState3 = (MutableState) obj;
                // Sets the flag to true only when the observed state is false and the value is
                // non-null and above 0; nothing here sets it back to false.
                if (!booleanValue && l != null && l.longValue() > 0) {
                    mutableState3.setValue(Boolean.TRUE);
                }
                return unit;
            default:
                TorrentViewModel torrentViewModel = (TorrentViewModel) obj3;
                Torrent torrent = (Torrent) obj2;
                torrentViewModel.getClass();
                // The SuspendTask gets a ProviderCallback wrapping the captured Function2 and the
                // torrent; launch returns without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(torrentViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(torrentViewModel, torrent, new ProviderCallback((Function2) obj, torrent, (byte) 24), null, (byte) 9));
                return unit;
        }
    }
}
