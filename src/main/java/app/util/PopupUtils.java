/*
 * Shows a full-width popup just below an anchor view, filling the space down to the bottom of the
 * screen.
 */
package app.util;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.talsalia.measure.R;

import app.util3.ScreenUtil;

public class PopupUtils  {
	public static PopupWindow showDropDown(View contentView, View anchor) {
		int[] location = new int[2];
		anchor.getLocationInWindow(location);
		int anchorLoc = location[1];
		// The height runs from the anchor's bottom edge to the screen bottom, plus one pixel.
		// Example: a 2000 px screen with the anchor top at 300 and a height of 100 gives 2000 -
		// 300 - 100 + 1 = 1601.
		int dropDownHeight = ScreenUtil.getScreenHeight(anchor.getContext()) - anchorLoc - anchor.getHeight() + 1;
		PopupWindow popup = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, dropDownHeight);
		// A non-null background, together with outside-touchable and focusable, lets a touch
		// outside the popup dismiss it.
		popup.setBackgroundDrawable(new BitmapDrawable());
		popup.setFocusable(true);
		popup.setOutsideTouchable(true);
		popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		popup.setAnimationStyle(R.style.ActionSheetDialogAnimation);
		// The x offset is the anchor's own x within its parent, added to its left edge.
		popup.showAsDropDown(anchor, (int)anchor.getX(), 0);
		return popup;
	}


}
