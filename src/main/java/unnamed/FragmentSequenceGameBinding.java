/*
 * Binds the sequence game layout to a SequenceGameViewModel. The constructor maps the layout's
 * seven views into slots, hands four of them to the base class, clears their tags, creates three
 * click callbacks and marks everything dirty. Setting the view model, or a change to its
 * currentCard field, sets bits in mDirtyFlags. executeBindings takes and clears those bits under
 * the object's lock and feeds the current card to setDragImages. On a full pass it also attaches
 * the click callbacks, which route clicks by id to the view model.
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

import callalor.englishforkids.R;
import callalor.englishforkids.view.main.home.sequencegame.viewmodel.SequenceGameViewModel;
import callalor.englishforkids.widgets.DragView;

public class FragmentSequenceGameBinding extends FragmentSequenceGameBindingBase implements OnClickListenerImpl.OnClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions: progress at bindings index 5, contain_ad at
        // index 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.contain_ad, 6);
    }
    public final ConstraintLayout mboundView0;
    public final AppCompatImageView mboundView2;
    public final AppCompatImageView mboundView3;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public FragmentSequenceGameBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the slot count, indices 0 to 6: the root, three image views, the drag view and the
        // two id-only views in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentSequenceGameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields, matching the single local field id 0 handled in
        // onFieldChange. The casts fix which slot feeds each base-class view: 6, 4, 1 and 5.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[6]
            , (DragView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (ProgressBar) bindings[5]
            );
        // The tags used to find the views are cleared once mapping is done, so they do not stay on
        // the views.
        this.dragWord.setTag(null);
        this.backButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListenerImpl(this, 3);
        mCallback1 = new OnClickListenerImpl(this, 1);
        mCallback2 = new OnClickListenerImpl(this, 2);
        invalidateAll();
    }
    
    /**
     * Assigns 0x4 rather than OR-ing it in, which drops any pending bits. 0x4 alone still passes
     * the 0x7 test, so the next pass rebinds both the card and the listeners.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    /**
     * True while any dirty bit is set, whether by a setter, a field change or invalidateAll, until
     * executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(SequenceGameViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentCard((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and reports a change; any other property id on the field
     * returns false and leaves the flags alone.
     */
    public final boolean onChangeViewModelCurrentCard(ObservableField<WordSet> viewModelCurrentCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SequenceGameViewModel viewModel = mViewModel;
        WordSet viewModelCurrentCard = null;

        // Any of the three flags re-reads currentCard. With a null viewModel or a null card
        // holder, setDragImages receives null.
        if ((dirtyFlags & 0x7L) != 0) {
                ObservableField<WordSet> viewModelCurrentCard1 = null;
                if(viewModel != null) {
                    viewModelCurrentCard1 = viewModel.getCurrentCard();
                }

                // Registers the current ObservableField as local field 0, so its changes come back
                // through onFieldChange.
                updateRegistration(0, viewModelCurrentCard1);


                if (viewModelCurrentCard1 != null) {
                    viewModelCurrentCard = viewModelCurrentCard1.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersKt.setDragImages(this.dragWord, viewModelCurrentCard);
        }
        // Only a full pass sets the listeners. For example, after setViewModel the flags are 0x2:
        // 0x2 & 0x7 rebinds the card, but 0x2 & 0x4 is 0, so the listeners set earlier stay in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        SequenceGameViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Clicks with a null view model are ignored. Id 1 goes to back, 2 to home and 3 to help,
        // matching how the callbacks were wired to the back button and the two image views.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onHelpClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onHomeClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel.currentCard
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
