package callalor.englishforkids.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * The pieces that the fill-it and sequence games drag into order. Only what BindingAdaptersKt
 * hands it is here so far: the words of a card and the images of a set.
 */
public class DragView extends FrameLayout {
    public ArrayList<String> words;
    public boolean isSentence;
    public ArrayList<String> images;

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWords(ArrayList<String> words, boolean isSentence) {
        this.words = words;
        this.isSentence = isSentence;
    }

    public void setDataImage(ArrayList<String> images) {
        this.images = images;
    }
}
