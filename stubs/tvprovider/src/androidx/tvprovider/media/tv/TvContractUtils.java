// Stands in for the unserved androidx.tvprovider library (called members only): TvContractUtils, which turns the
// comma-separated audio_language and content_rating columns into arrays and back.
package androidx.tvprovider.media.tv;

import android.media.tv.TvContentRating;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TvContractUtils {
    /** The languages of "en, ru" as {"en", "ru"}; null for an empty column. */
    public static String[] stringToAudioLanguages(String commaSeparated) {
        if (TextUtils.isEmpty(commaSeparated)) {
            return null;
        }
        return commaSeparated.split("\\s*,\\s*");
    }

    /** The languages joined with commas; null for none. */
    public static String audioLanguagesToString(String[] languages) {
        if (languages == null || languages.length == 0) {
            return null;
        }
        return TextUtils.join(",", languages);
    }

    /** The ratings of a comma-separated column of flattened ratings; one that does not parse is left out. */
    public static TvContentRating[] stringToContentRatings(String commaSeparated) {
        if (TextUtils.isEmpty(commaSeparated)) {
            return new TvContentRating[0];
        }
        List<TvContentRating> ratings = new ArrayList<>();
        for (String flat : commaSeparated.split("\\s*,\\s*")) {
            try {
                ratings.add(TvContentRating.unflattenFromString(flat));
            } catch (IllegalArgumentException unparsed) {
                // A rating in an unknown form is dropped.
            }
        }
        return ratings.toArray(new TvContentRating[0]);
    }

    /** The ratings flattened and joined with commas; null for none. */
    public static String contentRatingsToString(TvContentRating[] ratings) {
        if (ratings == null || ratings.length == 0) {
            return null;
        }
        List<String> flat = new ArrayList<>(ratings.length);
        for (TvContentRating rating : ratings) {
            flat.add(rating.flattenToString());
        }
        return TextUtils.join(",", flat);
    }
}
