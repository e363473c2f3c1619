/*
 * Wires the home screen's four topic buttons to a HomeFragment handler. The constructor maps six
 * slots, builds four listeners with ids 1 to 4 and requests a full rebind, and the pass attaches
 * the listeners only when the full-rebind bit is present. Clicks return through
 * OnClickListenerImpl to _internalCallbackOnClick, which reads the handler at click time and picks
 * the open method by id. There are no observed fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callalor.englishforkids.R;

/**
 * Binding for fragment_home: the four topic buttons call the handler's open methods; the rate
 * button is set up by the fragment. Dirty bits: 1 means a new handler, 2 a full rebind.
 */
public class FragmentHomeBinding extends ViewDataBinding implements OnClickListenerImpl.OnClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the rate button is found by id; slots 0 to 4 come from tags.
        sViewsWithIds.put(R.id.rate_button, 5);
    }

    public final AppCompatButton flashCardButton;
    public final AppCompatButton sentencesButton;
    public final AppCompatButton sentenceGameButton;
    public final AppCompatButton wordGameButton;
    public final AppCompatButton rateButton;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    protected HomeFragment mHandler;
    public long mDirtyFlags = -1L;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.flashCardButton = (AppCompatButton) bindings[1];
        this.flashCardButton.setTag(null);
        this.sentencesButton = (AppCompatButton) bindings[2];
        this.sentencesButton.setTag(null);
        this.sentenceGameButton = (AppCompatButton) bindings[3];
        this.sentenceGameButton.setTag(null);
        this.wordGameButton = (AppCompatButton) bindings[4];
        this.wordGameButton.setTag(null);
        // Mapped by id, so there is no tag to clear, and no click listener is attached to it here.
        this.rateButton = (AppCompatButton) bindings[5];
        setRootTag(root);
        mCallback1 = new OnClickListenerImpl(this, 1);
        mCallback2 = new OnClickListenerImpl(this, 2);
        mCallback3 = new OnClickListenerImpl(this, 3);
        mCallback4 = new OnClickListenerImpl(this, 4);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns, so a pending bit 1 is dropped; that costs nothing since bit 1 drives no
            // view work.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public HomeFragment getHandler() {
        return mHandler;
    }

    public void setHandler(HomeFragment handler) {
        this.mHandler = handler;
        synchronized (this) {
            // Bit 1 requests a pass, but executeBindings tests only bit 2, so setHandler alone
            // changes no view; the new handler still takes effect because clicks read it live.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 2L) != 0L) {
            flashCardButton.setOnClickListener(mCallback1);
            sentencesButton.setOnClickListener(mCallback2);
            sentenceGameButton.setOnClickListener(mCallback3);
            wordGameButton.setOnClickListener(mCallback4);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        HomeFragment handler = this.mHandler;
        // Clicks before setHandler are ignored.
        if (handler == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                handler.openFlashCard();
                break;
            case 2:
                handler.openSentences();
                break;
            case 3:
                handler.openSentenceGame();
                break;
            // Any id other than 1 to 3 lands here; only mCallback4 carries id 4.
            default:
                handler.openWordGame();
        }
    }
}
