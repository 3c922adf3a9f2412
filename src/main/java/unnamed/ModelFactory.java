package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a shared object on demand, picked by kind. Kind 13: the app's OkHttp client, so images
 * are fetched through the same connection pool as the API.
 */
public final class ModelFactory implements Function0 {
    public final byte kind;

    public ModelFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 13:
                return ComposeHelpers.getSharedInstance();
            default:
                throw new IllegalStateException("ModelFactory kind " + this.kind);
        }
    }
}
