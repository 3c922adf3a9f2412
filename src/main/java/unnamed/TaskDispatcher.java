package unnamed;

import android.util.Log;

import app.tv.kimix.data.model.SessionUser;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Single function object whose behaviour is picked by kind. Each case casts obj to the type it
 * expects, so a mismatched argument throws ClassCastException. Most cases return the unit value
 * Unit.INSTANCE.
 */
public final class TaskDispatcher implements Function1 {
    public final byte kind;

    public TaskDispatcher(byte kind) {
        this.kind = kind;
    }

    /**
     * Always selects case 20; neither argument is stored.
     */
    public TaskDispatcher(int i, Object snapshot) {
        this.kind = (byte) 20;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        byte kind = this.kind;
        switch (kind) {
            case 1: {
                Object value = obj;
                return unit;
            }
            case 2:
                return obj;
            case 3: {
                Object value = obj;
                return unit;
            }
            case 4: {
                Object value = obj;
                return unit;
            }
            case 6:
                ((Long) obj).getClass();
                return unit;
            case 7:
                ((Long) obj).getClass();
                return unit;
            case 10: {
                Throwable error = (Throwable) obj;
                error.getClass();
                // The failure is only logged as a warning and is not rethrown.
                Log.w("Kimix", "Скрытие из истории не доставлено", error);
                return unit;
            }
            case 11: {
                Object value = obj;
                return unit;
            }
            case 13: {
                Object value = obj;
                return unit;
            }
            case 15:
                ((Integer) obj).getClass();
                return CollectionsKt.emptyList();
            case 16:
                ((Integer) obj).getClass();
                // Returns -1 for every non-null Integer.
                return -1;
            case 17:
                ((Integer) obj).getClass();
                return null;
            case 18: {
                Object value = obj;
                return unit;
            }
            case 20: {
                Object value = obj;
                return unit;
            }
            case 23: {
                SessionUser user = (SessionUser) obj;
                return unit;
            }
        }
        // Kinds 0, 5, 8, 9, 12, 14, 19, 21, 22 and 24 up were copies of Compose, coroutines and serialization
        // internals; the served libraries do that work, so those kinds do nothing here.
        return unit;
    }
}
