/*
 * Mirrors one ObservableField of the view model onto six image views and routes three header
 * clicks back into the view model. Setters and field notifications only OR bits into mDirtyFlags
 * and request a rebind; executeBindings later snapshots and clears those bits under the lock and
 * does only the work they call for. The card images are redrawn on any change, but listeners are
 * attached only on a full rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import callalor.englishforkids.R;
import callalor.englishforkids.view.main.home.relateditem.viewmodel.RelatedItemViewModel;

/**
 * Binding for fragment_related_item: the cards show the current round (viewModel.currentCard), the
 * header's buttons 1 to 3 go to the view model's back, home and help. Dirty bits: 1 the round
 * changed, 2 a new view model, 4 a full rebind. Slot 0 of the mapped views is the root.
 */
public class FragmentRelatedItemBinding extends RelatedItemBinding implements OnClickListenerImpl.OnClickCallback {
    /**
     * Maps layout ids to slots 1 to 14 of the array handed to the superclass constructor; with the
     * root at slot 0 that makes the 15 passed to mapBindings, and changing an entry moves a view
     * into another slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.btn_home, 2);
        sViewsWithIds.put(R.id.btn_help, 3);
        sViewsWithIds.put(R.id.contain_layout, 4);
        sViewsWithIds.put(R.id.iv_flash_card_1, 5);
        sViewsWithIds.put(R.id.iv_flash_card_2, 6);
        sViewsWithIds.put(R.id.iv_flash_card_3, 7);
        sViewsWithIds.put(R.id.iv_flash_card_4, 8);
        sViewsWithIds.put(R.id.iv_flash_card_5, 9);
        sViewsWithIds.put(R.id.iv_flash_card_6, 10);
        sViewsWithIds.put(R.id.iv_flash_card_authen_1, 11);
        sViewsWithIds.put(R.id.iv_flash_card_authen_2, 12);
        sViewsWithIds.put(R.id.iv_flash_card_authen_3, 13);
        sViewsWithIds.put(R.id.progress, 14);
    }

    /**
     * Each listener carries the id that _internalCallbackOnClick switches on: 1 back, 2 home, 3
     * help.
     */
    public final View.OnClickListener mCallback1 = new OnClickListenerImpl(this, 1);
    public final View.OnClickListener mCallback2 = new OnClickListenerImpl(this, 2);
    public final View.OnClickListener mCallback3 = new OnClickListenerImpl(this, 3);
    /**
     * Starts with all bits set, but the constructor's invalidateAll narrows it to 4 before any
     * binding pass runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentRelatedItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed slots; slot 0 is the currentCard registration made in
        // executeBindings.
        super(bindingComponent, root, 1, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(RelatedItemViewModel viewModel) {
        this.mViewModel = viewModel;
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
        // Slot 0 is the only registration, and fieldId 0 is what an ObservableField sends when it
        // is set, so a new round sets bit 1; any other notification returns false.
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
        RelatedItemViewModel viewModel = mViewModel;
        // Mask 7 covers bits 1, 2 and 4: after setViewModel the flags are 2, 2 & 7 is nonzero, so
        // the cards are redrawn from the new view model while 2 & 4 = 0 leaves the listeners as
        // they were.
        if ((dirtyFlags & 7L) != 0L) {
            ObservableField<WordSet> currentCard = viewModel != null ? viewModel.getCurrentCard() : null;
            // Re-registering slot 0 moves the observer from a previous view model's field to this
            // one, or drops it when the field is null.
            updateRegistration(0, currentCard);
            // With no view model or an empty field, round is null and null is handed to all six
            // adapters.
            WordSet round = currentCard != null ? currentCard.get() : null;
            BindingAdaptersKt.setSquareBackgroundFromFirstSlot(ivFlashCard1, round);
            BindingAdaptersKt.setSquareBackgroundFromSecondSlot(ivFlashCard2, round);
            BindingAdaptersKt.setSquareBackgroundFromThirdSlot(ivFlashCard3, round);
            BindingAdaptersKt.setSquareImageFromFourthSlot(ivFlashCard4, round);
            BindingAdaptersKt.setSquareImageFromFifthSlot(ivFlashCard5, round);
            BindingAdaptersKt.setSquareImageFromSixthSlot(ivFlashCard6, round);
        }
        // Listeners are attached once; they read mViewModel at click time, so a new view model
        // needs no reattachment.
        if ((dirtyFlags & 4L) != 0L) {
            btnBack.setOnClickListener(mCallback1);
            btnHome.setOnClickListener(mCallback2);
            btnHelp.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        RelatedItemViewModel viewModel = mViewModel;
        // A click before a view model is set, or after it is cleared, does nothing.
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
