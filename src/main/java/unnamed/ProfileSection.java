package unnamed;

/**
 * One section of a VERSION_015 profile (profileinstaller's WritableFileSection): its bytes, its
 * type (1 dex files, 2 extra descriptors, 3 classes, 4 methods, 5 aggregation count) and whether
 * it is stored compressed.
 */
public final class ProfileSection {
    public final byte[] contents;
    public final int type;
    public final boolean needsCompression;

    public ProfileSection(byte[] contents, int type, boolean needsCompression) {
        this.contents = contents;
        this.type = type;
        this.needsCompression = needsCompression;
    }
}
