/*
 * Binds a topic screen: the constructor maps five view slots, builds one back-button listener and
 * requests a full rebind, and executeBindings then applies whatever bits setViewModel, setHandler
 * and onFieldChange have set. A pass that sees a model or type change re-registers local field 0
 * on the model's type field and passes its value, possibly null, to the background and title
 * adapters. The back click is routed through OnClickListenerImpl to the handler, which is read
 * only at click time.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callalor.englishforkids.R;
import callalor.englishforkids.view.main.home.feature.viewmodel.FeatureViewModel;

/**
 * Binding for fragment_feature: the topic's background and title follow viewModel.typeLiveData,
 * and the back button calls the handler's onBackClicked. Dirty bits: 1 means typeLiveData
 * changed, 2 a new view model, 4 a new handler, 8 a full rebind.
 */
public class FragmentFeatureBinding extends ViewDataBinding implements OnClickListenerImpl.OnClickCallback {
    /**
     * Slots 3 and 4 are found by id rather than by tag; slots 0 to 2 come from tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_feature, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView titleImage;
    public final AppCompatButton backButton;
    public final RecyclerView itemFeature;
    public final ProgressBar progressBar;
    public final View.OnClickListener mCallback1;
    protected FeatureViewModel mViewModel;
    protected FeatureFragment mHandler;
    public long mDirtyFlags = -1L;

    public FragmentFeatureBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public FragmentFeatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the type field registered in executeBindings.
        super(bindingComponent, root, 1);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleImage = (AppCompatImageView) bindings[1];
        this.titleImage.setTag(null);
        this.backButton = (AppCompatButton) bindings[2];
        this.backButton.setTag(null);
        // These two were mapped by id, so there is no binding tag to clear.
        this.itemFeature = (RecyclerView) bindings[3];
        this.progressBar = (ProgressBar) bindings[4];
        setRootTag(root);
        mCallback1 = new OnClickListenerImpl(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; bit 8 on its own is enough because 8 falls in both masks
            // of executeBindings.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    public FeatureViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(FeatureViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    public FeatureFragment getHandler() {
        return mHandler;
    }

    public void setHandler(FeatureFragment handler) {
        this.mHandler = handler;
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
        // Only whole-field changes of local field 0 count; returning true asks the framework for a
        // rebind.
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
        FeatureViewModel viewModel = mViewModel;
        // 11 = 1 | 2 | 8: a type change, a new model or a full rebind. Bit 4 is left out because
        // the handler is only read on click; after setHandler alone flags are 4, and both 4 & 11
        // and 4 & 8 are zero, so the pass touches no view.
        if ((dirtyFlags & 11L) != 0L) {
            ObservableField<GameType> typeLiveData = viewModel != null ? viewModel.getTypeLiveData() : null;
            updateRegistration(0, typeLiveData);
            GameType type = typeLiveData != null ? typeLiveData.get() : null;
            BindingAdaptersKt.applyLevelBackground(rootLayout, type);
            BindingAdaptersKt.setLevelTitleImage(titleImage, type);
        }
        if ((dirtyFlags & 8L) != 0L) {
            backButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is not checked, since mCallback1 is the only listener this binding creates.
        FeatureFragment handler = this.mHandler;
        if (handler != null) {
            handler.onBackClicked();
        }
    }
}
