/*
 * Holds the single integer resource constant waveSideBarLetters.
 */
package app.ui.attrs;

public final class SideBarResources {

    public static final int waveSideBarLetters = 2130903049;
}
