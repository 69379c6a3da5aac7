/*
 * Caches the default display's width, height and density in static fields and converts dp to
 * pixels. getScreenWidth and getScreenHeight refresh the cache on every call. dpToPx uses the last
 * cached density, which is 0 until initMetrics has run with a non-null context.
 */
package app.util3;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtil {

	public static float density;

	public static int screenWidth;
	public static int screenHeight;

	public static void initMetrics(Context context){

		// A null context leaves the previously cached values unchanged.
		if(context == null)
			return;

		DisplayMetrics metrics = new DisplayMetrics();

		WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		windowManager.getDefaultDisplay().getMetrics(metrics);

		ScreenUtil.screenWidth= metrics.widthPixels;
		ScreenUtil.screenHeight = metrics.heightPixels;
		ScreenUtil.density = metrics.density;

	}

	public static int dpToPx(float dp) {
		// Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, which
		// becomes 28.
		return (int)(dp * density + 0.5f);
	}

	public static int getScreenWidth(Context context) {
		initMetrics(context);
		return screenWidth;
	}

	public static int getScreenHeight(Context context) {
		initMetrics(context);
		return screenHeight;
	}
}
