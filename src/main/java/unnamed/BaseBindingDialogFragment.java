/*
 * Base for dialog fragments whose content is a data-binding layout. onCreateDialog builds a
 * titleless dialog with a transparent background, onCreateView inflates the subclass's layout and
 * passes the binding to bindBinding, and onStart sizes the window from the display size and the
 * width and height ratios. Subclasses supply the layout, ratios, binding setup and cleanup, which
 * runs on each view teardown.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tran.nam.core.R;

public abstract class BaseBindingDialogFragment<T extends ViewDataBinding> extends BaseDialogFragment {

    /**
     * widthPercent: 0.00f -> 1.00f
     */
    public abstract float getWidthRatio();

    /**
     * heightPercent: 0.00f -> 1.00f
     */
    public abstract float getHeightRatio();

    /**
     * Read only in onCreateDialog, so an override affects dialogs created after it; the default
     * keeps the dialog open on outside taps.
     */
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    public abstract void bindBinding(T binding);

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
        // The cast is unchecked, so a layout whose binding class is not T fails inside
        // bindBinding's use of it, not here.
        bindBinding((T) binding);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            Point point = new Point();
            window.getWindowManager().getDefaultDisplay().getSize(point);
            // A zero ratio leaves that dimension as wrap_content
            if (getWidthRatio() != 0.0f && getHeightRatio() != 0.0f) {
                // Example: a 1080x1920 display with ratios 0.9 and 0.5 gives a 972x960 window; the
                // int cast truncates the float product.
                window.setLayout((int) (((float) point.x) * getWidthRatio()), (int) (((float) point.y) * getHeightRatio()));
            } else if (getWidthRatio() != 0.0f) {
                window.setLayout((int) (((float) point.x) * getWidthRatio()), ViewGroup.LayoutParams.WRAP_CONTENT);
            } else if (getHeightRatio() != 0.0f) {
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (((float) point.y) * getHeightRatio()));
            } else {
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            window.setGravity(Gravity.CENTER);
        }
        super.onStart();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        Window window = dialog.getWindow();
        if (window != null) {
            // Animations come from the core library's Dialog style, and the transparent background
            // leaves only the inflated layout's own background visible.
            window.getAttributes().windowAnimations = R.style.Dialog;
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        return dialog;
    }

    public abstract void releaseResources();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown each time the view is destroyed.
        releaseResources();
    }
}
