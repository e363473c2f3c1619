/*
 * onMeasure passes the width spec as the height spec too, so the measured height follows whatever
 * width the parent allows.
 */
package callalor.englishforkids.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A card picture that is as high as it is wide.
 */
public class ImageResourceSquare extends ImageResource {
    public ImageResourceSquare(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
