/*
 * Handles one extra field of a ZIP entry per call, given its header id and data size, and updates
 * the shared holders for sizes, offset and timestamps. Id 0x0001 fills in the ZIP64 values, id
 * 0x000a hands the NTFS data to a time reader, and any other id returns without reading input. The
 * DecodeState flag persists across calls for one entry, so a second ZIP64 field can be rejected.
 */
package unnamed;

public final class Zip64ExtraFieldReader implements kz0 {
    public final DecodeState state;
    public final long minLength;
    public final LongHolder uncompressedSize;
    public final ZipInput input;
    public final LongHolder compressedSize;
    public final LongHolder localHeaderOffset;
    public final TimeField modifiedTime;
    public final TimeField accessTime;
    public final TimeField createTime;

    public Zip64ExtraFieldReader(
            DecodeState state,
            long minLength,
            LongHolder uncompressedSize,
            ZipInput input,
            LongHolder compressedSize,
            LongHolder localHeaderOffset,
            TimeField modifiedTime,
            TimeField accessTime,
            TimeField createTime) {
        this.state = state;
        this.minLength = minLength;
        this.uncompressedSize = uncompressedSize;
        this.input = input;
        this.compressedSize = compressedSize;
        this.localHeaderOffset = localHeaderOffset;
        this.modifiedTime = modifiedTime;
        this.accessTime = accessTime;
        this.createTime = createTime;
    }

    @Override
    public final Object j(Object p0, Object p1) {
        int field = (Integer) p0;
        long size = (Long) p1;

        ZipInput input = this.input;
        if (field == 0x0001) {
            // ZIP64 extended information
            DecodeState state = this.state;
            if (state.a) {
                Check.r("bad zip: zip64 extra repeated");
                return null;
            }
            state.a = true;
            if (size < this.minLength) {
                Check.r("bad zip: zip64 extra too short");
                return null;
            }
            LongHolder holder = this.uncompressedSize;
            // Only holders still at the 32-bit sentinel 0xFFFFFFFF read a value, in the fixed
            // order uncompressed size, compressed size, offset; for example, if only the
            // compressed size is the sentinel, exactly one value is read and it goes to
            // compressedSize.
            holder.a = holder.a == 0xFFFFFFFFL ? input.k() : holder.a;
            LongHolder holder2 = this.compressedSize;
            holder2.a = holder2.a == 0xFFFFFFFFL ? input.k() : holder2.a;
            LongHolder holder3 = this.localHeaderOffset;
            holder3.a = holder3.a == 0xFFFFFFFFL ? input.k() : holder3.a;
        } else if (field == 0x000a) {
            // NTFS extra field: skip 4 bytes, then read the remaining records
            if (size < 4) {
                Check.r("bad zip: NTFS extra too short");
                return null;
            }
            input.w(4L);
            w64.h(input, (int) (size - 4), new u64(modifiedTime, input, accessTime, createTime));
        }

        return ww3.a;
    }
}
