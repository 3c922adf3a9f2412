package unnamed;

import kotlinx.serialization.KSerializer;

/** SignedFile's companion: gives its serializer. */
public final class SignedFileCompanion {
    public final KSerializer serializer() {
        return SignedFileSerializer.INSTANCE;
    }
}
