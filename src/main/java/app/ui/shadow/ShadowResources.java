/*
 * Holds two integer resource constants, above_shadow and below_shadow.
 */
package app.ui.shadow;

public final class ShadowResources {
    public static final int above_shadow = 2131230814;
    public static final int below_shadow = 2131230838;
}
