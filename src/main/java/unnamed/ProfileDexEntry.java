package unnamed;

import java.util.TreeMap;

/**
 * One dex file of a baseline profile (profileinstaller's DexProfileData): its apk and dex names,
 * checksum, type id count, the class indices, the hot-method region size, the method id count and
 * the method flags by method index (1 hot, 2 startup, 4 post-startup).
 */
public final class ProfileDexEntry {
    public final String apkName;
    public final String dexName;
    public final long dexChecksum;
    public long typeIdCount;
    public int classSetSize;
    public final int hotMethodRegionSize;
    public final int numMethodIds;
    public int[] classes;
    public final TreeMap methods;

    public ProfileDexEntry(String apkName, String dexName, long dexChecksum, int classSetSize, int hotMethodRegionSize, int numMethodIds, int[] classes, TreeMap methods) {
        this.apkName = apkName;
        this.dexName = dexName;
        this.dexChecksum = dexChecksum;
        this.classSetSize = classSetSize;
        this.hotMethodRegionSize = hotMethodRegionSize;
        this.numMethodIds = numMethodIds;
        this.classes = classes;
        this.methods = methods;
    }
}
