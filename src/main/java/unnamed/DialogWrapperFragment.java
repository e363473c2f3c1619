/*
 * A DialogFragment that shows a Dialog it is handed instead of building one. newInstance requires
 * a non-null dialog, strips the dialog's own cancel and dismiss listeners, and stores the dialog
 * along with an optional cancel listener. onCreateDialog hands back that dialog, and onCancel
 * passes cancel events on to the stored listener when there is one.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.internal.Preconditions;

public class DialogWrapperFragment extends DialogFragment {
    public Dialog mDialog = null;
    public DialogInterface.OnCancelListener mCancelListener = null;

    public static DialogWrapperFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
        DialogWrapperFragment f = new DialogWrapperFragment();
        Preconditions.checkNotNull(dialog, "Cannot display null dialog");
        // Listeners set earlier on the dialog are cleared here, so a cancel then reaches the
        // caller only through this fragment's onCancel.
        dialog.setOnCancelListener((DialogInterface.OnCancelListener)null);
        dialog.setOnDismissListener((DialogInterface.OnDismissListener)null);
        f.mDialog = dialog;
        // A null listener leaves mCancelListener null, and onCancel then does nothing.
        if (cancelListener != null) {
            f.mCancelListener = cancelListener;
        }

        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no dialog held, setShowsDialog(false) runs and null is returned.
        if (this.mDialog == null) {
            this.setShowsDialog(false);
        }

        return this.mDialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (this.mCancelListener != null) {
            this.mCancelListener.onCancel(dialog);
        }

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

}
