package unnamed;

import java.util.List;

/** A resolved trailer: its title and the sources played together. Written from its callers. */
public final class TrailerSourceList {
    public final String title;
    public final List<TrailerItem> trailers;

    public TrailerSourceList(String title, List<TrailerItem> trailers) {
        this.title = title;
        this.trailers = trailers;
    }
}
