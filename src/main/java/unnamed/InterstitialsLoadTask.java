/*
 * Captures a loader, an ads id, an index and an interstitial so that the loader's static k call
 * can be deferred and run through the Runnable interface with exactly those values.
 */
package unnamed;

import androidx.media3.exoplayer.hls.HlsInterstitialsAdsLoader;

public final class InterstitialsLoadTask implements Runnable {
    public final HlsInterstitialsAdsLoader loader;
    public final Object adsId;
    public final int index;
    public final InterstitialInfo primaryInterstitial;

    public InterstitialsLoadTask(HlsInterstitialsAdsLoader loader, Object adsId, int index, InterstitialInfo primaryInterstitial) {
        this.loader = loader;
        this.adsId = adsId;
        this.index = index;
        this.primaryInterstitial = primaryInterstitial;
    }

    @Override
    public final void run() {
        // The fields are passed unchanged, so every run of the same task repeats the same call.
        int i = this.index;
        InterstitialInfo interstitial = this.primaryInterstitial;
        HlsInterstitialsAdsLoader.k(this.loader, this.adsId, i, interstitial);
    }
}
