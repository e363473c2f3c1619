/*
 * Decodes a drawable resource off the main thread, sampled down toward reqWidth by reqHeight, and
 * sets the result as an ImageView's background. doInBackground takes the resource id as its first
 * parameter and reads only the bounds. It then picks inSampleSize with calculateInSampleSize and
 * decodes again. onPostExecute applies the bitmap on the main thread if the view can still be
 * reached.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

@SuppressLint("StaticFieldLeak")
public final class BitmapLoadTask extends AsyncTask<Integer, Void, Bitmap> {
    /**
     * Checked before each use, so a view that is gone stops the full decode and the background
     * update.
     */
    public final WeakReference<ImageView> imageViewRef;
    public final ImageView imageView;
    public final int reqWidth;
    public final int reqHeight;

    @Override
    public Bitmap doInBackground(Integer[] params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        int data = params[0].intValue();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass fills outWidth and outHeight only, allocating no pixels.
        options.inJustDecodeBounds = true;
        ImageView boundsView = imageViewRef.get();
        Resources resources = null;
        BitmapFactory.decodeResource(boundsView != null ? boundsView.getResources() : null, data, options);
        // If the view was collected after the bounds pass, no full decode happens and null is
        // returned.
        if (imageViewRef.get() == null) return null;
        // BitmapFactory treats inSampleSize values at or below 1 as 1, so a result of 0 for a
        // small image still decodes at full size.
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        ImageView decodeView = imageViewRef.get();
        return BitmapFactory.decodeResource(decodeView != null ? decodeView.getResources() : resources, data, options);
    }

    @Override
    public void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        // A null bitmap, from a failed decode or a lost view, leaves the ImageView untouched.
        if (bitmap == null) return;
        ImageView imageView = this.imageViewRef.get();
        if (imageView != null) {
            ImageView imageView2 = imageViewRef.get();
            imageView.setBackgroundDrawable(new BitmapDrawable(imageView2 != null ? imageView2.getResources() : null, bitmap));
        }
    }

    /**
     * Takes the larger per-axis ratio after roundToInt. For example, 4000x3000 toward 1000x1000 gives
     * 4.0 and 3.0, and the larger result wins. Unread bounds (0) give 1.
     */
    public final int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int width = options.outWidth;
        int height = options.outHeight;
        if (height == 0 || width == 0) {
            return 1;
        } else {
            // roundToInt rounds to nearest, with ties going up. For example, 2500 toward 1000 is
            // 2.5, which becomes 3.
            int inSampleSize = MathKt.roundToInt(((float) width) / ((float) reqWidth));
            int heightScale = MathKt.roundToInt(((float) height)/((float) reqHeight));
            return inSampleSize > heightScale ? inSampleSize : heightScale;
        }
    }

    public BitmapLoadTask(ImageView image, int reqWidth, int reqHeight) {
        super();
        Intrinsics.checkParameterIsNotNull(image, "image");
        this.imageView = image;
        this.reqWidth = reqWidth;
        this.reqHeight = reqHeight;
        this.imageViewRef = new WeakReference<>(imageView);
    }
}
