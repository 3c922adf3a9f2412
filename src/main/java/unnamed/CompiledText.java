/*
 * Holds an owner, a description string and arguments, and decodes an int of flags from the leading
 * chars of the description.
 */
package unnamed;

public final class CompiledText {
    public final Owner owner;
    public final String description;
    public final Object[] args;
    public final int flags;

    public CompiledText(OwnerType owner, String description, Object[] args) {
        this.owner = owner;
        this.description = description;
        this.args = args;
        // description must not be empty. A char below 0xd800 ends the number, and each char at or
        // above it adds its low 13 bits, shifted 13 bits further left each time. For example,
        // 0xd801 then 0x0002 gives 0x1801 | (2 << 13) = 22529.
        char first = description.charAt(0);
        if (first < 0xd800) {
            flags = first;
            return;
        }
        int value = first & 0x1fff;
        int shift = 13;
        int index = 1;
        while (true) {
            int nextIndex = index + 1;
            char next = description.charAt(index);
            if (next < 0xd800) {
                value |= next << shift;
                flags = value;
                return;
            }
            value |= (next & 0x1fff) << shift;
            shift += 13;
            index = nextIndex;
        }
    }

    /**
     * If the flag value 1 is set, the result is 1; otherwise the value 4 gives 3, else 2. So flags
     * 5 give 1, flags 4 give 3 and flags 2 give 2.
     */
    public final int getKind() {
        int flags = this.flags;
        if ((flags & 1) != 0) {
            return 1;
        }
        return (flags & 4) == 4 ? 3 : 2;
    }
}
