/*
 * Mutable holder of two public short values and a public byte kind tag.
 */
package unnamed;

public final class PackedRecord {
    public short first;
    public short second;
    public byte kind;
}
