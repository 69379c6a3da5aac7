package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

public class RoundedCornersTransform extends CenterCrop {

      /**
       * Shared by every instance; each constructor call replaces it, so the value set last applies
       * to all transforms.
       */
      public static float radius = 10.0F;

      public RoundedCornersTransform(Context context, int radius) {
            this.radius = radius;
      }

      @Override public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // The parent transform runs first, and the corners are rounded on its output.
            Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
            return roundCorners(pool, bitmap);
      }

      @Override
      public void updateDiskCacheKey(MessageDigest messageDigest) {

      }

      public static Bitmap roundCorners(BitmapPool pool, Bitmap source) {
            if (source == null) return null;

            // Reuses a pooled bitmap of the same size, and creates a new one only when the pool
            // returns null.
            Bitmap target = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            if (target == null) {
                  target = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
                        Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(target);

            Paint paint = new Paint();
            // The target is the same size as the source, so the CLAMP shader paints the source
            // pixels one to one.
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
            return target;
      }
}
