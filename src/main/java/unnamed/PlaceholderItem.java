package unnamed;

/**
 * A placeholder row of a list that is still loading: a bar in color (a packed Compose color).
 */
public final class PlaceholderItem {
    public final long color;

    public PlaceholderItem(long color) {
        this.color = color;
    }
}
