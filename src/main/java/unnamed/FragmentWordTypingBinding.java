/*
 * Keeps three views in step with the view model's current FlashCardModel and sends three button
 * clicks to it. State changes only set bits in mDirtyFlags and request a rebind; executeBindings
 * takes and clears the bits under the lock, refreshes the card views on any bit and attaches
 * listeners only on a full rebind.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import callalor.englishforkids.view.main.home.wordtyping.viewmodel.WordTypingViewModel;
import callalor.englishforkids.widgets.ImageResource;
import callalor.englishforkids.widgets.PinView;

/**
 * Binding for fragment_word_typing: the picture, the letter boxes and the word follow
 * viewModel.currentCard; the back, home and help buttons call the view model's onBackClicked,
 * onHomeClicked and onHelpClicked. Dirty bits: 1 means the current card changed, 2 a new view model,
 * 4 a full rebind.
 */
public class FragmentWordTypingBinding extends WordTypingBinding implements OnClickListenerImpl.OnClickCallback {
    public final AppCompatImageView backButton;
    public final AppCompatImageView homeButton;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    /**
     * Starts at 0 here, but the constructor's invalidateAll sets 4 before the first binding pass.
     */
    public long mDirtyFlags;

    public FragmentWordTypingBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so only views the layout marks for binding fill the 7 slots, with
        // the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    public FragmentWordTypingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (PinView) bindings[4], (AppCompatImageView) bindings[1], (ImageResource) bindings[5], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[6]);
        // Slot 1 is both passed to the superclass and kept here as backButton; slot 2 is the home
        // button.
        this.backButton = (AppCompatImageView) bindings[1];
        this.homeButton = (AppCompatImageView) bindings[2];
        setRootTag(root);
        // The listeners exist before invalidateAll requests the first binding pass that attaches
        // them.
        mCallback1 = new OnClickListenerImpl(this, 1);
        mCallback2 = new OnClickListenerImpl(this, 2);
        mCallback3 = new OnClickListenerImpl(this, 3);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(WordTypingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration and fieldId 0 is sent when the ObservableField is set,
        // so a new card sets bit 1.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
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
            mDirtyFlags = 0L;
        }
        WordTypingViewModel model = this.viewModel;
        // Mask 7 takes any of bits 1, 2 and 4: after a card change the flags are 1, 1 & 7 = 1, so
        // picture, letter boxes and word are refreshed, while 1 & 4 = 0 skips the listeners.
        if ((dirtyFlags & 7L) != 0L) {
            ObservableField<FlashCardModel> currentCard = model != null ? model.getCurrentCard() : null;
            // Moves the slot 0 observer to the current view model's field, or drops it when there
            // is none.
            updateRegistration(0, currentCard);
            // Null when there is no view model or no card yet; the three adapters then receive
            // null.
            FlashCardModel card = currentCard != null ? currentCard.get() : null;
            BindingAdaptersKt.setResourceBackgroundWithLog(ivFlashCard, card);
            BindingAdaptersKt.setupPinView(edtPin, card);
            BindingAdaptersKt.setItemText(tvName, card);
        }
        if ((dirtyFlags & 4L) != 0L) {
            backButton.setOnClickListener(mCallback1);
            homeButton.setOnClickListener(mCallback2);
            helpButton.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        WordTypingViewModel model = this.viewModel;
        // Clicks are ignored until a view model is set; sourceId comes from the
        // OnClickListenerImpl that fired.
        if (model == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                model.onBackClicked();
                break;
            case 2:
                model.onHomeClicked();
                break;
            case 3:
                model.onHelpClicked();
                break;
        }
    }
}
