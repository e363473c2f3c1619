/*
 * Set both drawables, then call build; each call returns a new StateListDrawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Builds a button background that shows the pressed drawable while pressed and the normal one
 * otherwise.
 */
public final class StateDrawableBuilder {
    private Drawable normal;
    private Drawable pressed;

    public void setNormal(Drawable normal) {
        this.normal = normal;
    }

    public void setPressed(Drawable pressed) {
        this.pressed = pressed;
    }

    public StateListDrawable build() {
        StateListDrawable drawable = new StateListDrawable();
        // States match in the order they were added, and the empty set matches every state, so
        // pressed must come first or it would never show.
        drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        drawable.addState(new int[0], normal);
        return drawable;
    }
}
