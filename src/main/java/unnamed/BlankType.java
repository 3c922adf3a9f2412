/*
 * Token type with id 4 whose text form is ":blank".
 */
package unnamed;

public final class BlankType extends TokenType {
    @Override
    public final int getTypeId() {
        return 4;
    }

    @Override
    public final String toString() {
        return ":blank";
    }
}
