/*
 * Keeps a four-square game screen in step with its DifferentOneViewModel: the constructor maps the
 * laid-out views into slots, builds seven click listeners and marks everything dirty, and the
 * framework then calls executeBindings. That pass reads and clears mDirtyFlags, re-registers the
 * observer on the model's current-card field, attaches listeners on a full rebind and feeds the
 * card to the four squares through the binding adapters. Later card changes arrive through
 * onFieldChange and onChangeModel, and a new model through setViewModel; each only sets its bit
 * and waits for the next pass. Clicks come back through OnClickListenerImpl into
 * _internalCallbackOnClick, which picks the view-model call by listener id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import callalor.englishforkids.view.main.home.differentone.viewmodel.DifferentOneViewModel;
import callalor.englishforkids.widgets.ImageResourceSquare;

/**
 * Binds four image squares and the back, home and help buttons to DifferentOneViewModel. Dirty
 * bits: 1 means the current card changed, 2 a new view model, 4 a full rebind.
 */
public class FragmentDifferentOneBinding extends DifferentOneBinding implements OnClickListenerImpl.OnClickCallback {

    /**
     * Passed to mapBindings as null, so no included layouts are resolved.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits; every read and write in this class happens inside synchronized (this),
     * except the constructor's first assignment.
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView homeButton;
    public final AppCompatImageView helpButton;
    /**
     * Each listener holds this binding and a fixed id; all seven are created once and reused
     * across rebinds.
     */
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback3;

    static {
        sIncludes = null;
        // Views without binding expressions map to slots 8 to 14 of the 15-entry bindings array,
        // and slots 0 to 7 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        SparseIntArray viewIds = sViewsWithIds;
        viewIds.put(callalor.englishforkids.R.id.contain_layout, 8);
        viewIds.put(callalor.englishforkids.R.id.iv_done_flash_card1, 9);
        viewIds.put(callalor.englishforkids.R.id.iv_done_flash_card2, 10);
        viewIds.put(callalor.englishforkids.R.id.iv_done_flash_card3, 11);
        viewIds.put(callalor.englishforkids.R.id.iv_done_flash_card4, 12);
        viewIds.put(callalor.englishforkids.R.id.progress, 13);
        viewIds.put(callalor.englishforkids.R.id.contain_ad, 14);
    }

    public FragmentDifferentOneBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into a 15-entry array, filling slots from view tags and
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public FragmentDifferentOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Every bindings index here must match the
        // slots above.
        super(bindingComponent, root, 1, (FrameLayout) bindings[14], (ConstraintLayout) bindings[8], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[12], (ImageResourceSquare) bindings[4], (ImageResourceSquare) bindings[5], (ImageResourceSquare) bindings[6], (ImageResourceSquare) bindings[7], (AppCompatImageView) bindings[1], (ProgressBar) bindings[13]);
        // Starts with all bits set until markDirty replaces them below.
        this.mDirtyFlags = -1L;
        this.squareOne.setTag(null);
        this.squareTwo.setTag(null);
        this.squareThree.setTag(null);
        this.squareFour.setTag(null);
        this.backButton.setTag(null);
        // The root and the home and help buttons are kept in this class's own fields, while the
        // other views go to the superclass constructor.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.homeButton = (AppCompatImageView) bindings[2];
        this.homeButton.setTag(null);
        this.helpButton = (AppCompatImageView) bindings[3];
        this.helpButton.setTag(null);
        // Links the root view back to this binding.
        this.setRootTag(root);
        // Each listener's id selects the onClick case: 1 to 3 are the back, home and help
        // buttons, 4 to 7 the squares.
        this.mCallback7 = new OnClickListenerImpl(this, 7);
        this.mCallback5 = new OnClickListenerImpl(this, 5);
        this.mCallback1 = new OnClickListenerImpl(this, 1);
        this.mCallback2 = new OnClickListenerImpl(this, 2);
        this.mCallback6 = new OnClickListenerImpl(this, 6);
        this.mCallback4 = new OnClickListenerImpl(this, 4);
        this.mCallback3 = new OnClickListenerImpl(this, 3);
        // Runs last, after every field, including the listeners the first pass attaches, has been
        // set.
        this.markDirty();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a change arriving mid-bind sets fresh bits
        // for another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once into a local, so the whole pass works with one model even if setViewModel runs
        // meanwhile.
        DifferentOneViewModel model = this.viewModel;
        // 7 = 1 | 2 | 4, so a card change, a new view model or a full rebind all refresh the
        // squares.
        long cardFlags = dirtyFlags & 7L;
        CardItem currentCard = null;
        if (cardFlags != 0L) {
            ObservableField<CardItem> modelCurrentCard = null;
            if (model != null) {
                modelCurrentCard = model.getCurrentCard();
            }

            // Local field 0 is pointed at the current model's card observable, and onFieldChange
            // routes its changes back here.
            this.updateRegistration(0, modelCurrentCard);
            if (modelCurrentCard != null) {
                currentCard = modelCurrentCard.get();
            }
        }

        // Listeners are set only on a full rebind, because the same callback objects are reused.
        if ((dirtyFlags & 4L) != 0L) {
            this.squareOne.setOnClickListener(this.mCallback4);
            this.squareTwo.setOnClickListener(this.mCallback5);
            this.squareThree.setOnClickListener(this.mCallback6);
            this.squareFour.setOnClickListener(this.mCallback7);
            this.backButton.setOnClickListener(this.mCallback1);
            this.homeButton.setOnClickListener(this.mCallback2);
            this.helpButton.setOnClickListener(this.mCallback3);
        }

        // Uses the same cardFlags test, so the squares refresh only in passes that also refreshed
        // the registration.
        if (cardFlags != 0L) {
            // currentCard is null when there is no view model or no card observable, and the
            // adapters receive that null.
            BindingAdaptersKt.setSquareBackgroundFromFirstCard(this.squareOne, currentCard);
            BindingAdaptersKt.setResourceBackgroundFromSecondCard(this.squareTwo, currentCard);
            BindingAdaptersKt.setResourceBackgroundFromThirdCard(this.squareThree, currentCard);
            BindingAdaptersKt.setSquareBackgroundFromFourthCard(this.squareFour, currentCard);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including right after construction before the first pass.
            return this.mDirtyFlags != 0L;
        }
    }

    public void markDirty() {
        // Pending bits 1 and 2 are lost here, but bit 4 covers them: with flags at 3 this leaves
        // 4, and 4 & 7 is nonzero, so the squares still refresh along with the listeners.
        synchronized (this) {
            // This assigns rather than ORs, replacing the constructor's all-ones value with just
            // the full-rebind bit.
            this.mDirtyFlags = 4L;
        }

        // Schedules the pass; setting the bits alone does not run executeBindings.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Only local field 0, the current card, is observed.
        switch (localFieldId) {
            case 0:
                // The cast assumes slot 0 was registered with the model's card field in
                // executeBindings.
                changed = this.onChangeModel((ObservableField) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    @Override
    public void setViewModel(DifferentOneViewModel viewModel) {
        // The field is assigned before the bit is set, outside the lock.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings read the card from the new model.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(5);
        // If the card also changed before the pass runs, flags are 2 | 1 = 3: 3 & 7 refreshes the
        // squares, while 3 & 4 is zero, so the listeners stay as they were set.
        super.requestRebind();
    }

    /**
     * Returns true only for a whole-field change, which tells the framework this binding needs a
     * rebind; any other field id leaves the flags alone.
     */
    public final boolean onChangeModel(ObservableField<CardItem> modelCurrentCard, int fieldId) {
        boolean changed;
        // fieldId 0 means the whole observable changed, which is all this binding tracks.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Each case does nothing while no view model is set. Each square passes the clicked view
        // along with the icon for its position.
        boolean hasModel = true;
        // Ids outside 1 to 7 match no case and do nothing.
        switch (sourceId) {
            case 1:
                // The model is read at click time, so a model set after the listeners were
                // attached still receives the clicks.
                DifferentOneViewModel model = this.viewModel;
                if (model == null) {
                    hasModel = false;
                }

                if (hasModel) {
                    model.onBackClicked();
                }
                break;
            case 2:
                model = this.viewModel;
                if (model == null) {
                    hasModel = false;
                }

                if (hasModel) {
                    model.onHomeClicked();
                }
                break;
            case 3:
                model = this.viewModel;
                if (model == null) {
                    hasModel = false;
                }

                if (hasModel) {
                    model.onHelpClicked();
                }
                break;
            case 4:
                model = this.viewModel;
                if (model == null) {
                    hasModel = false;
                }

                if (hasModel) {
                    // topLeftIcon through bottomRightIcon come from the superclass and go with
                    // cases 4 to 7 in that order.
                    model.onClickOption1(view, this.topLeftIcon);
                }
                break;
            case 5:
                model = this.viewModel;
                if (model == null) {
                    hasModel = false;
                }

                if (hasModel) {
                    model.onClickOption2(view, this.topRightIcon);
                }
                break;
            case 6:
                model = this.viewModel;
                if (model == null) {
                    hasModel = false;
                }

                if (hasModel) {
                    model.onClickOption3(view, this.bottomLeftIcon);
                }
                break;
            case 7:
                model = this.viewModel;
                if (model == null) {
                    hasModel = false;
                }

                if (hasModel) {
                    model.onClickOption4(view, this.bottomRightIcon);
                }
        }

    }
}
