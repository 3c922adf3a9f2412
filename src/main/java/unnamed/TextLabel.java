package unnamed;

/**
 * A text label drawn in a row (LambdaDispatcher kind 1: the text at 15 sp, one line).
 */
public final class TextLabel {
    public final String text;

    public TextLabel(String text) {
        this.text = text;
    }
}
