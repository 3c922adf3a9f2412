/*
 * Groups numeric error codes into five fixed sets by range, and builds the Russian message shown
 * when a voice or a quality is unavailable for an episode.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

public abstract class ErrorCodes {
    public static final Set CODES_5000 = ArraysKt.toSet(new Integer[]{5001, 5002});
    public static final Set CODES_2000 = ArraysKt.toSet(new Integer[]{2001, 2002, 2000});
    public static final Set CODES_2004 = ArraysKt.toSet(new Integer[]{2004, 2005, 2006});
    public static final Set CODES_4000 = ArraysKt.toSet(new Integer[]{4001, 4002, 4003, 4004, 4005});
    public static final Set CODES_3000 = ArraysKt.toSet(new Integer[]{3001, 3002, 3003, 3004});

    /**
     * With forVoice true the quality is ignored and the message names the voice; otherwise it
     * names the quality with a trailing p, e.g. 720 gives 720p. voice must be non-null either way.
     */
    public static String describeUnavailable(int quality, String voice, boolean forVoice) {
        voice.getClass();
        if (forVoice) {
            return "Озвучка «" + voice + "» недоступна для этой серии";
        }
        return "Качество " + quality + "p недоступно для этой серии";
    }
}
