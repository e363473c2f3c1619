/*
 * Wraps a layout whose root view is the text view itself, with no variables to bind, so callers
 * set the text straight on textView.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A word or letter piece of DragView (item_drag_view_text): the root is the text view itself.
 */
public class ItemDragViewTextBinding extends ViewDataBinding {
    public final AppCompatTextView textView;

    public ItemDragViewTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        textView = (AppCompatTextView) root;
        textView.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is bound and no field is observed, so there is never pending work: this stays
        // false and executeBindings stays empty.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
