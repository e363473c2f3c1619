/*
 * setBackGround passes a drawable resource id to setBackgroundResource, leaving the view's image
 * content untouched.
 */
package callalor.englishforkids.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose card picture is set as its background.
 */
public class ImageResource extends AppCompatImageView {
    public ImageResource(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackGround(int resId) {
        setBackgroundResource(resId);
    }
}
