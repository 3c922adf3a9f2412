/*
 * Reads entry a of the vector in field 6 of the buffer-backed table in b.b. b() points a
 * per-thread a02 at that entry, and a(i) reads int i of the entry's field-16 vector. toString
 * prints field 4 and every element of that vector in hex.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class iv3 {
    /**
     * Each thread reuses one reader, so a later b() call on that thread, from any iv3, moves the
     * reader that an earlier caller still holds.
     */
    public static final ThreadLocal d = new ThreadLocal();
    public final int a;
    public volatile int c = 0;
    public final ad0 b;

    public iv3(ad0 b, int i) {
        this.b = b;
        this.a = i;
    }

    // Reads entry i of the codepoint vector (field 16).
    public final int a(int i) {
        a02 codepointVector = b();
        int fieldOffset = codepointVector.a(16);
        if (fieldOffset != 0) {
            ByteBuffer byteBuffer = (ByteBuffer) codepointVector.i;
            int vectorStart = fieldOffset + codepointVector.a;
            // The int at vectorStart is a relative offset to the vector's length word, and the
            // elements follow it; i = 2 reads 12 bytes past that word.
            return byteBuffer.getInt((i * 4) + (byteBuffer.getInt(vectorStart) + vectorStart + 4));
        }
        return 0;
    }

    // Points a per-thread reader at entry a of the list in field 6 of the table.
    public final a02 b() {
        ThreadLocal readers = d;
        a02 apply = (a02) readers.get();
        if (apply == null) {
            apply = new a02();
            readers.set(apply);
        }
        b02 moveForward = (b02) this.b.b;
        int filter = moveForward.a(6);
        if (filter != 0) {
            int i2 = filter + moveForward.a;
            int codepointVector = i2 + ((ByteBuffer) moveForward.i).getInt(i2) + 4 + (this.a * 4);
            int i = codepointVector + ((ByteBuffer) moveForward.i).getInt(codepointVector);
            ByteBuffer byteBuffer = (ByteBuffer) moveForward.i;
            apply.i = byteBuffer;
            if (byteBuffer != null) {
                apply.a = i;
                // The table's first int, subtracted from the table's position, locates its field
                // table, whose first short goes into apply.h.
                int commit = i - byteBuffer.getInt(i);
                apply.b = commit;
                apply.h = ((ByteBuffer) apply.i).getShort(commit);
                return apply;
            }
            apply.a = 0;
            apply.b = 0;
            apply.h = 0;
        }
        // With field 6 absent, the reader keeps whatever position it was last given.
        return apply;
    }

    @Override
    public final String toString() {
        StringBuilder style = new StringBuilder();
        style.append(super.toString());
        style.append(", id:");
        a02 apply = b();
        int idOffset = apply.a(4);
        style.append(Integer.toHexString(idOffset != 0 ? ((ByteBuffer) apply.i).getInt(idOffset + apply.a) : 0));
        style.append(", codepoints:");
        a02 commitNode = b();
        int vectorOffset = commitNode.a(16);
        int i = 0;
        if (vectorOffset != 0) {
            int i2 = vectorOffset + commitNode.a;
            int node = i2 + ((ByteBuffer) commitNode.i).getInt(i2);
            // The count is the vector's length word, or 0 when field 16 is missing, in which case
            // no codepoints are printed.
            i = ((ByteBuffer) commitNode.i).getInt(node);
        }
        for (int i3 = 0; i3 < i; i3++) {
            style.append(Integer.toHexString(a(i3)));
            style.append(" ");
        }
        return style.toString();
    }
}
