/*
 * Turns playable media into items held by the extractor base. addAd builds an ad through buildAd
 * and appends it to items, while buildTrack returns a TrackItem to its caller. Each property read
 * sits in its own try, so one failing getter is recorded through addError while the remaining
 * reads still run, giving a partly filled item rather than none.
 */
package unnamed;

public final class AdTrackBuilder extends ExtractorBase {
    public AdTrackBuilder(int i) {
        super(i);
    }
    public void addAd(PlayableMedia playableMedia) {
        try {
            // A looping media makes buildAd throw ExtractionException, so it never reaches items
            // and no error is recorded; any other exception escaping buildAd is recorded and also
            // keeps the ad out of items.
            MediaItem ad = buildAd(playableMedia);
            this.items.add(ad);
        } catch (ExtractionException unused) {
            // ads are skipped without reporting an error
        } catch (Exception e) {
            addError(e);
        }
    }

    public TrackItem buildTrack(Playable track) {
        // The item is built before any guarded read, so an exception from getLink or getName is
        // not caught in this method and leaves it.
        TrackItem trackMetadata = new TrackItem(2, this.sourceId, track.getLink(), track.getName());
        try {
            track.getUri();
        } catch (Exception e) {
            addError(e);
        }
        try {
            track.getTitle();
        } catch (Exception e) {
            addError(e);
        }
        try {
            track.isLive();
        } catch (Exception e) {
            addError(e);
        }
        try {
            trackMetadata.details = track.getDetails();
        } catch (Exception e) {
            addError(e);
        }
        try {
            track.getDurationMs();
        } catch (Exception e) {
            addError(e);
        }
        try {
            TagKey tag = TagKey.DEFAULT;
        } catch (Exception e) {
            addError(e);
        }
        try {
            // release runs after every other read of the track, and a failure in it is recorded
            // like the others.
            track.release();
        } catch (Exception e) {
            addError(e);
        }
        return trackMetadata;
    }

    public MediaItem buildAd(PlayableMedia playAd) throws ExtractionException {
        if (playAd.isLooping()) {
            throw new ExtractionException("Found ad");
        }
        // These three reads are unguarded: a failure here leaves buildAd, and through addAd the
        // whole ad is dropped.
        String link = playAd.getLink();
        String name = playAd.getName();
        int index = playAd.getIndex();
        MediaItem ad = new MediaItem(this.sourceId, index, link, name);
        try {
            ad.duration = playAd.getDuration();
        } catch (Exception e) {
            addError(e);
        }
        try {
            ad.subtitle = playAd.getSubtitle();
        } catch (Exception e) {
            addError(e);
        }
        try {
            ad.mediaId = playAd.getMediaId();
        } catch (Exception e) {
            addError(e);
        }
        try {
            // Only ChainedException is caught here, so any other exception from getStreamSource
            // leaves buildAd and reaches the handlers in addAd, which drop the ad.
            playAd.getStreamSource();
        } catch (ChainedException e2) {
            addError(e2);
        }
        try {
            ad.position = playAd.getPosition();
        } catch (Exception e) {
            addError(e);
        }
        try {
            ad.details = playAd.getDetails();
        } catch (Exception e) {
            addError(e);
        }
        try {
            ad.title = playAd.getTitle();
        } catch (Exception e) {
            addError(e);
        }
        try {
            ad.chapters = playAd.getChapters();
        } catch (Exception e) {
            addError(e);
        }
        try {
            ad.ready = playAd.isReady();
        } catch (Exception e) {
            addError(e);
        }
        try {
            playAd.onError();
        } catch (Exception e) {
            addError(e);
        }
        try {
            playAd.onRelease();
        } catch (Exception e) {
            addError(e);
        }
        try {
            playAd.onPrepared();
        } catch (Exception e) {
            addError(e);
        }
        return ad;
    }
}
