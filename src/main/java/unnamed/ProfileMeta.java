package unnamed;

/** The three-slot holder of ProfileUtils.profileSink / emptyMetadata (all null in the empty one). */
public final class ProfileMeta {
    public final Object first;
    public final Object second;
    public final Object third;

    public ProfileMeta(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
