package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A catalogue filter chip's click (FilterChipAction): opens that filter's selection dialog by putting its key into the
 * screen's open-dialog state (CatalogScreenKt draws the dialog for "sort", "genre", "year", "country" and "rating").
 * The kinds are the chips' codes: 5 sort, 6 genre, 7 year, 3 country, 8 rating. (The first commit's class is lost;
 * written from its callers.)
 */
public final class ChipClickHandler implements Function0 {
    public final MutableState scope;
    public final byte kind;

    public ChipClickHandler(MutableState scope, byte kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String key;
        switch (kind) {
            case 5:
                key = "sort";
                break;
            case 6:
                key = "genre";
                break;
            case 7:
                key = "year";
                break;
            case 3:
                key = "country";
                break;
            default:
                key = "rating";
                break;
        }
        scope.setValue(key);
        return Unit.INSTANCE;
    }
}
