/*
 * Drives a two-mode quiz screen from two ObservableFields: a Boolean picks which view group is
 * visible and a CardItem fills the texts and images of both groups. Nine click listeners forward
 * to the view model together with the views each handler is given. Changes set bits in mDirtyFlags
 * and request a rebind; executeBindings snapshots and clears them, then runs only the sections
 * whose mask matches, so a toggle change does not reload images and a card change does not touch
 * visibility.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import callalor.englishforkids.R;
import callalor.englishforkids.view.main.home.yesnowithchoosepic.viewmodel.YesNoWithChoosePicViewModel;

/**
 * Binding for fragment_yes_no_with_choose_pic: viewModel.toggleState shows the Yes/No views (true)
 * or the choose-picture views (false), viewModel.currentCard fills both, and the clicks go to the
 * view model's handlers with the views they animate. Dirty bits: 1 toggleState changed,
 * 2 currentCard changed, 4 a new view model, 8 a full rebind.
 */
public class FragmentYesNoWithChoosePicBinding extends YesNoWithChoosePicBinding implements OnClickListenerImpl.OnClickCallback {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index i becomes slot i + 1, so the 21 ids fill slots 1 to 21 and, with the root at slot
        // 0, give the 22 passed to mapBindings; reordering the array moves views between slots.
        int[] ids = {R.id.btn_back, R.id.btn_home, R.id.btn_help, R.id.contain_ad, R.id.group_yes_no,
                R.id.iv_flash_card, R.id.tv_name_default, R.id.tv_name_hidden, R.id.iv_yes, R.id.iv_no,
                R.id.group_choose_pic, R.id.tv_name, R.id.iv_option_1, R.id.iv_option_2, R.id.iv_option_3,
                R.id.iv_option_4, R.id.iv_ok_1, R.id.iv_ok_2, R.id.iv_ok_3, R.id.iv_ok_4, R.id.progress};
        for (int i = 0; i < ids.length; i++) {
            sViewsWithIds.put(ids[i], i + 1);
        }
    }

    /**
     * Listener i carries id i + 1, matching the switch in _internalCallbackOnClick: for example
     * index 3 has id 4, which calls onYesClicked.
     */
    private final View.OnClickListener[] mCallbacks = new View.OnClickListener[9];
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 8.
     */
    private long mDirtyFlags = -1L;

    public FragmentYesNoWithChoosePicBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed slots: 0 for toggleState and 1 for currentCard, both registered in
        // executeBindings.
        super(bindingComponent, root, 2, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
        setRootTag(root);
        for (int i = 0; i < mCallbacks.length; i++) {
            mCallbacks[i] = new OnClickListenerImpl(this, i + 1);
        }
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(YesNoWithChoosePicViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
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
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 0 maps to bit 1 and any other slot to bit 2: setting currentCard notifies
                // slot 1, sets bit 2, and on the next pass only the card section runs because 2 &
                // 13 is 0.
                mDirtyFlags |= localFieldId == 0 ? 1L : 2L;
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
        YesNoWithChoosePicViewModel viewModel = mViewModel;
        // 13 is bits 1, 4 and 8: a toggle change, a new view model or a full rebind.
        if ((dirtyFlags & 13L) != 0L) {
            ObservableField<Boolean> toggleState = viewModel != null ? viewModel.getToggleState() : null;
            updateRegistration(0, toggleState);
            // A null field, a null value or false all show the choose-picture group.
            boolean yesNo = toggleState != null && Boolean.TRUE.equals(toggleState.get());
            groupYesNo.setVisibility(yesNo ? View.VISIBLE : View.GONE);
            groupChoosePic.setVisibility(yesNo ? View.GONE : View.VISIBLE);
        }
        // 14 is bits 2, 4 and 8, so a toggle change alone skips this section.
        if ((dirtyFlags & 14L) != 0L) {
            ObservableField<CardItem> currentCard = viewModel != null ? viewModel.getCurrentCard() : null;
            updateRegistration(1, currentCard);
            CardItem card = currentCard != null ? currentCard.get() : null;
            BindingAdaptersKt.setResourceBackgroundFromItemImage(ivFlashCard, card);
            BindingAdaptersKt.setTextFromFirstCardStripped(tvNameDefault, card);
            BindingAdaptersKt.setTextFromItemTextStripped(tvNameHidden, card);
            BindingAdaptersKt.setTextFromItemTextStripped(tvName, card);
            // The four option images change only when there is a card; with none, the options keep
            // their last images while the texts and flash card still receive null.
            if (card != null) {
                BindingAdaptersKt.setSquareBackgroundFromItem(ivOptions[0], card.getFirstCard());
                BindingAdaptersKt.setSquareBackgroundFromItem(ivOptions[1], card.getSecondCard());
                BindingAdaptersKt.setSquareBackgroundFromItem(ivOptions[2], card.getThirdCard());
                BindingAdaptersKt.setSquareBackgroundFromItem(ivOptions[3], card.getFourthCard());
            }
        }
        if ((dirtyFlags & 8L) != 0L) {
            // This order must stay in step with mCallbacks: the view at index i gets the listener
            // with id i + 1.
            View[] clickable = {btnBack, btnHome, btnHelp, ivYes, ivNo, ivOptions[0], ivOptions[1], ivOptions[2], ivOptions[3]};
            for (int i = 0; i < clickable.length; i++) {
                clickable[i].setOnClickListener(mCallbacks[i]);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        YesNoWithChoosePicViewModel viewModel = mViewModel;
        // With no view model every click, back and home included, does nothing.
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
            case 4:
                viewModel.onYesClicked(ivYes, tvNameDefault, ivFlashCard);
                break;
            case 5:
                viewModel.onNoClicked(ivNo, tvNameDefault, tvNameHidden, ivFlashCard);
                break;
            case 6:
                viewModel.onOptionOneClicked(ivOptions[0], tvName, ivOks[0]);
                break;
            case 7:
                viewModel.onOptionTwoClicked(ivOptions[1], tvName, ivOks[1]);
                break;
            case 8:
                viewModel.onOptionThreeClicked(ivOptions[2], tvName, ivOks[2]);
                break;
            case 9:
                viewModel.onOptionFourClicked(ivOptions[3], tvName, ivOks[3]);
                break;
        }
    }
}
