/*
 * Extends the library PinView without changes, so layouts can use it from the app's widgets
 * package.
 */
package callalor.englishforkids.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The boxes that the word-typing game's letters are typed into.
 */
public class PinView extends com.chaos.view.PinView {
    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
