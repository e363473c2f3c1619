/*
 * Holds the drag layout's eight views in final fields that the subclass fills once from its slot
 * array. Each constructor argument is stored unchanged, so the parameter order, not the view ids,
 * decides which view lands in which field.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of drag_view_layout that DragView uses: the words' part (layoutText, rvWord, tvName)
 * and the pictures' part (layoutImage, rvImage, tvSuccess), each in its frame.
 */
public abstract class DragViewLayoutBindingBase extends ViewDataBinding {
    public final FrameLayout containImage;
    public final FrameLayout containText;
    public final ConstraintLayout layoutImage;
    public final ConstraintLayout layoutText;
    public final RecyclerView rvImage;
    public final RecyclerView rvWord;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvSuccess;

    public DragViewLayoutBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout containImage,
            FrameLayout containText, ConstraintLayout layoutImage, ConstraintLayout layoutText, RecyclerView rvImage,
            RecyclerView rvWord, AppCompatTextView tvName, AppCompatTextView tvSuccess) {
        // localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.containImage = containImage;
        this.containText = containText;
        this.layoutImage = layoutImage;
        this.layoutText = layoutText;
        this.rvImage = rvImage;
        this.rvWord = rvWord;
        this.tvName = tvName;
        this.tvSuccess = tvSuccess;
    }
}
