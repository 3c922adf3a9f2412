/*
 * Abstract base for typed raw reads and writes at a long offset on a target object, plus offset
 * tables for fields and arrays. Which constructor ran decides which part of the class works: the
 * Unsafe probe needs the first constructor, and the source-recording methods need the second.
 * addSource walks a tree of source groups and records entries along the path to a target.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;

import sun.misc.Unsafe;

public abstract class MemoryAccessor {
    // Holds either an Unsafe instance or the list of recorded source entries.
    public final Object unsafe;

    public abstract boolean supportsFastAccess();

    public abstract boolean getBoolean(long j, Object target);

    public abstract float getFloat(long j, Object target);

    public abstract double getDouble(long j, Object target);

    public abstract byte getByte(long j, Object target);

    public abstract void putBoolean(Object target, long j, boolean value);

    public abstract void putDouble(Object target, long j, double value);

    public abstract void putFloat(Object target, long j, float value);

    public abstract OffsetTable fieldOffsets();

    public abstract OffsetTable arrayOffsets();

    public MemoryAccessor(Object unsafe) {
        this.unsafe = unsafe;
    }

    public MemoryAccessor() {
        this.unsafe = new ArrayList<>();
    }

    /**
     * Records a leaf only when value equals the sentinel byte constant; any other value leaves the
     * list unchanged.
     */
    public void addIfSentinel(int i, Object value, SourceGroup group, Object data) {
        if (!Preconditions.equal(value, SentinelConstants.sentinelByte)) {
            return;
        }
        addLeaf(i, group, null);
    }

    /**
     * Appends a new entry built from i. This requires an instance made with the no-argument
     * constructor; otherwise the cast fails.
     */
    public void addLeaf(int i, SourceGroup group, Object child) {
        SourceEntry leaf = new SourceEntry(i, null, null);
        ((ArrayList) this.unsafe).add(leaf);
    }

    /**
     * Depth-first search of c's children for target, where a group with no child list counts as
     * found at once. On success, a leaf with index 0 is appended for each enclosing group on the
     * way back up, so the innermost entries come first. A child that is neither a marker nor a
     * group is reported and ends the search with false.
     */
    public boolean addSource(int i, SourceGroup c, Object target) {
        ArrayList<Object> childSourceInfos = c.children;
        if (childSourceInfos == null) {
            addLeaf(i, c, null);
            return true;
        }
        int size = childSourceInfos.size();
        for (int i2 = 0; i2 < size; i2++) {
            Object childSourceInfo = childSourceInfos.get(i2);
            if (childSourceInfo instanceof SourceMarker) {
                if (childSourceInfo == target) {
                    addLeaf(0, c, childSourceInfo);
                    return true;
                }
            } else if (childSourceInfo instanceof SourceGroup) {
                if (addSource(i, (SourceGroup) childSourceInfo, target)) {
                    addLeaf(0, c, childSourceInfo);
                    return true;
                }
            } else {
                Check.unexpected(childSourceInfo, "Unexpected child source info ");
                return false;
            }
        }
        return false;
    }

    /**
     * Returns true only if the Unsafe is present and exposes all nine accessor methods with the
     * expected parameter types. A failed lookup is reported and yields false.
     */
    public boolean checkUnsafeMethods() {
        Unsafe unsafe = (Unsafe) this.unsafe;
        if (unsafe == null) {
            return false;
        }
        try {
            Class<?> cls = unsafe.getClass();
            cls.getMethod("objectFieldOffset", Field.class);
            cls.getMethod("arrayBaseOffset", Class.class);
            cls.getMethod("arrayIndexScale", Class.class);
            Class[] clsArr = new Class[3];
            clsArr[0] = Object.class;
            Class[] clsArr2 = new Class[2];
            clsArr2[0] = Object.class;
            Class[] clsArr3 = new Class[3];
            clsArr3[0] = Object.class;
            Class[] clsArr4 = new Class[2];
            clsArr4[0] = Object.class;
            Class[] clsArr5 = new Class[3];
            clsArr5[0] = Object.class;
            Class[] clsArr6 = new Class[2];
            clsArr6[0] = Object.class;
            // The six parameter arrays are filled out of order, but each is complete before its
            // getMethod call. The getters take (Object, long), and the matching putters take
            // (Object, long, int), (Object, long, long) or (Object, long, Object).
            Class cls2 = Long.TYPE;
            clsArr6[1] = cls2;
            clsArr5[1] = cls2;
            cls.getMethod("getInt", clsArr6);
            clsArr5[2] = Integer.TYPE;
            clsArr4[1] = cls2;
            cls.getMethod("putInt", clsArr5);
            clsArr3[1] = cls2;
            clsArr3[2] = cls2;
            cls.getMethod("getLong", clsArr4);
            clsArr2[1] = cls2;
            cls.getMethod("putLong", clsArr3);
            clsArr[1] = cls2;
            clsArr[2] = Object.class;
            cls.getMethod("getObject", clsArr2);
            cls.getMethod("putObject", clsArr);
            return true;
        } catch (Throwable e) {
            ErrorReporter.report(e);
            return false;
        }
    }
}
