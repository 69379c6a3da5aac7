/*
 * Integer constants naming animation resources, so code can refer to them by name instead of by
 * raw value.
 */
package app.ui.attrs;

public final class AnimResources {

    public static final int anim_marquee_in = 2130771980;
    public static final int anim_marquee_out = 2130771981;

    public static final int default_loading_progress = 2130771994;
    public static final int fade_ins = 2130772007;

    public static final int translate_anim = 2130772039;
}
