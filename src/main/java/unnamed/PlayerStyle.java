/*
 * Holds shared styling values for the player screen: sizes and spacing as plain floats, three
 * animation specs and a list of key hints. Every value is set once when the class initializes, and
 * the fields are static finals, so all screens read the same values.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.TweenSpec;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class PlayerStyle {
    public static final float iconButtonSize = 44.0f;
    public static final float menuWidth = 200.0f;
    public static final float barHeight = 64.0f;
    public static final float panelWidth = 400.0f;
    public static final float rowHeight = 52.0f;
    public static final float cornerRadius = 6.0f;
    public static final float itemSpacing = 14.0f;
    public static final float cardWidth = 260.0f;
    public static final float posterWidth = 146.0f;
    public static final float thumbHeight = 62.0f;
    public static final List keyHints;
    public static final TweenSpec enterSpec;
    public static final TweenSpec exitSpec;
    public static final TweenSpec fadeSpec;

    static {
        // Each tween runs 220 ms with no delay and the same standard easing. The three are
        // separate objects built with identical settings, so changing one leaves the others as
        // they are.
        enterSpec = AnimationSpecKt.tween(220, 0, AnimationSpecs.standardEasing);
        exitSpec = AnimationSpecKt.tween(220, 0, AnimationSpecs.standardEasing);
        fadeSpec = AnimationSpecKt.tween(220, 0, AnimationSpecs.standardEasing);
        // Four pairs, each pairing a key label with its hint text, kept in list order.
        keyHints = CollectionsKt.listOf(new Pair[]{new Pair("OK", "\u043f\u0430\u0443\u0437\u0430"), new Pair("\u25c0 \u25b6", "\u043f\u0435\u0440\u0435\u043c\u043e\u0442\u043a\u0430, \u0443\u0434\u0435\u0440\u0436\u0430\u043d\u0438\u0435 \u0443\u0441\u043a\u043e\u0440\u044f\u0435\u0442"), new Pair("\u25c0\u25c0 \u25b6\u25b6", "\u0434\u0432\u043e\u0439\u043d\u043e\u0435 \u043d\u0430\u0436\u0430\u0442\u0438\u0435 \u2014 5 \u043c\u0438\u043d\u0443\u0442"), new Pair("\u25bc", "\u043a\u043d\u043e\u043f\u043a\u0438: \u0441\u0435\u0440\u0438\u0438, \u0437\u0432\u0443\u043a, \u0441\u0443\u0431\u0442\u0438\u0442\u0440\u044b, \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c")});
    }
}
