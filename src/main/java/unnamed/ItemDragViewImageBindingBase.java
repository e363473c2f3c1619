/*
 * Keeps the image view of one drag piece, fixed when the binding is built, next to a public text
 * field; how setText stores and shows that text is left to a subclass.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * A picture piece of DragView (item_drag_view_image): text is the picture's name.
 */
public abstract class ItemDragViewImageBindingBase extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public String text;

    public ItemDragViewImageBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setText(String text);
}
