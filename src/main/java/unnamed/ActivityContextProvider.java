/*
 * Interface that gives callers the current Activity and a Context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface ActivityContextProvider {
    public Activity getActivity();
    public Context getContext();
}
