/*
 * Glide bitmap transformation that center-crops to the requested size and then redraws the result
 * with rounded corners. The radius stored in the instance feeds the disk cache key, equals and
 * hashCode. Glide therefore treats two transforms with the same radius as interchangeable and
 * caches different radii separately. The static radius backs only the two-argument roundCorners
 * entry point.
 */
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

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RoundedCornersTransform extends CenterCrop {

      /**
       * Shared by every instance; each constructor call replaces it, so the value set last applies
       * to {@link #roundCorners(BitmapPool, Bitmap)}.
       */
      public static float radius = 10.0F;

      private static final String ID = "app.image.RoundedCornersTransform";

      /**
       * Fixed per instance. transform, the cache key, equals and hashCode all use this value and
       * never the static field.
       */
      private final float cornerRadius;

      public RoundedCornersTransform(Context context, int radius) {
            this.radius = radius;
            this.cornerRadius = radius;
      }

      @Override public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // The crop comes first, so the rounded rectangle matches the output size rather than
            // the source size.
            Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
            return roundCorners(pool, bitmap, cornerRadius);
      }

      @Override
      public void updateDiskCacheKey(MessageDigest messageDigest) {
            messageDigest.update(ID.getBytes(CHARSET));
            // The ID bytes come first, followed by the four bytes of the float. Radii 10 and 12
            // therefore give different keys, and the key stays distinct from other
            // transformations.
            messageDigest.update(ByteBuffer.allocate(4).putFloat(cornerRadius).array());
      }

      @Override
      public boolean equals(Object o) {
            return o instanceof RoundedCornersTransform
                  && ((RoundedCornersTransform) o).cornerRadius == cornerRadius;
      }

      @Override
      public int hashCode() {
            // Mixes the ID's hash with the bit pattern of the radius.
            return ID.hashCode() * 31 + Float.floatToIntBits(cornerRadius);
      }

      public static Bitmap roundCorners(BitmapPool pool, Bitmap source) {
            return roundCorners(pool, source, radius);
      }

      private static Bitmap roundCorners(BitmapPool pool, Bitmap source, float radius) {
            // A null crop result is passed through as null.
            if (source == null) return null;

            // A pooled bitmap of the same size is reused when the pool supplies one; otherwise a
            // new ARGB_8888 bitmap is allocated. ARGB_8888 keeps the alpha channel that the
            // unpainted corners need.
            Bitmap target = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            if (target == null) {
                  target = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
                        Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(target);

            Paint paint = new Paint();
            // The source is drawn through a clamping shader, so only pixels inside the rounded
            // rectangle are painted onto the target and the corners are left untouched.
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
            return target;
      }
}
