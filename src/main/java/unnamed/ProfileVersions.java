package unnamed;

/**
 * Version tags of baseline profile files (.prof) and their metadata files (.profm): three ASCII
 * digits and a zero byte.
 */
public final class ProfileVersions {
    public static final byte[] VERSION_015 = {'0', '1', '5', 0};
    public static final byte[] VERSION_010 = {'0', '1', '0', 0};
    public static final byte[] VERSION_009 = {'0', '0', '9', 0};
    public static final byte[] VERSION_005 = {'0', '0', '5', 0};
    public static final byte[] VERSION_001 = {'0', '0', '1', 0};
    public static final byte[] METADATA_001 = {'0', '0', '1', 0};
    public static final byte[] METADATA_002 = {'0', '0', '2', 0};

    private ProfileVersions() {
    }
}
