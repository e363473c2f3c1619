/*
 * Binds a fill-in game screen to FillItViewModel: the constructor maps seven slots, builds three
 * header listeners and requests a full rebind. Each executeBindings pass reads and clears the
 * dirty bits, re-registers local field 0 on the model's current-card field when the card, the
 * model or everything changed, and gives the card, possibly null, to the picture and drag-word
 * adapters. Header clicks return through OnClickListenerImpl to _internalCallbackOnClick, which
 * calls the model read at click time.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import callalor.englishforkids.R;
import callalor.englishforkids.view.main.home.fillit.viewmodel.FillItViewModel;
import callalor.englishforkids.widgets.DragView;
import callalor.englishforkids.widgets.ImageResourceSquare;

/**
 * Binding for fragment_fill_it: the card's picture and its pieces follow viewModel.currentCard,
 * and the header's buttons 1 to 3 call onBackClicked, onHomeClicked and onHelpClicked. Dirty
 * bits: 1 means currentCard changed, 2 a new view model, 4 a full rebind.
 */
public class FragmentFillItBinding extends ViewDataBinding implements OnClickListenerImpl.OnClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the progress bar is found by id, at slot 6; slots 0 to 5 come from tags.
        sViewsWithIds.put(R.id.progress, 6);
    }

    public final AppCompatImageView backButton;
    public final AppCompatImageView homeButton;
    public final AppCompatImageView helpButton;
    public final ImageResourceSquare ivFlashCard;
    public final DragView dragWord;
    public final ProgressBar progress;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    protected FillItViewModel mViewModel;
    public long mDirtyFlags = -1L;

    public FragmentFillItBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public FragmentFillItBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After the super call the root's tag is cleared, but the root is kept in no field of this
        // class.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.backButton = (AppCompatImageView) bindings[1];
        this.backButton.setTag(null);
        this.homeButton = (AppCompatImageView) bindings[2];
        this.homeButton.setTag(null);
        this.helpButton = (AppCompatImageView) bindings[3];
        this.helpButton.setTag(null);
        this.ivFlashCard = (ImageResourceSquare) bindings[4];
        this.ivFlashCard.setTag(null);
        this.dragWord = (DragView) bindings[5];
        this.dragWord.setTag(null);
        // Mapped by id, so there is no tag to clear.
        this.progress = (ProgressBar) bindings[6];
        setRootTag(root);
        mCallback1 = new OnClickListenerImpl(this, 1);
        mCallback2 = new OnClickListenerImpl(this, 2);
        mCallback3 = new OnClickListenerImpl(this, 3);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns, dropping bits 1 and 2; bit 4 alone still passes the 0x7 test, so the card
            // views refresh too.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public FillItViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(FillItViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FillItViewModel viewModel = mViewModel;
        // 0x7 = 1 | 2 | 4. For example, a card change alone leaves flags 1: 1 & 7 refreshes the
        // card views, while 1 & 4 is zero, so the listeners are left as set.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<FlashCardModel> currentCard = viewModel != null ? viewModel.getCurrentCard() : null;
            // Registering a field here replaces the one held in slot 0, so after a model swap the
            // new model's card field is the one observed.
            updateRegistration(0, currentCard);
            FlashCardModel card = currentCard != null ? currentCard.get() : null;
            BindingAdaptersKt.setSquareBackgroundFromItem(ivFlashCard, card);
            BindingAdaptersKt.setDragWords(dragWord, card);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            backButton.setOnClickListener(mCallback1);
            homeButton.setOnClickListener(mCallback2);
            helpButton.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        FillItViewModel viewModel = mViewModel;
        // With no model every click is ignored; ids other than 1 to 3 match no case.
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.onBackClicked();
                break;
            case 2:
                viewModel.onHomeClicked();
                break;
            case 3:
                viewModel.onHelpClicked();
                break;
        }
    }
}
