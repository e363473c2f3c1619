/*
 * Sends a view's click to one callback together with a fixed source id, so one callback can serve
 * several views and tell them apart by that id.
 */
package unnamed;

import android.view.View;

/**
 * The click listener that a binding class gives a view: it hands the click to the binding with
 * the view's source id.
 */
public final class OnClickListenerImpl implements View.OnClickListener {
    public interface OnClickCallback {
        void _internalCallbackOnClick(int sourceId, View view);
    }

    private final OnClickCallback listener;
    private final int sourceId;

    public OnClickListenerImpl(OnClickCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }
}
