/*
 * Ties a fragment's lifecycle to its view model: onCreate makes the model, inflateView builds the
 * binding, onViewReady attaches the fragment, and pause and stop are passed on. The order matters
 * because each later step dereferences viewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import tran.nam.core.viewmodel.BaseFragmentViewModel;

/**
 * A screen with a data binding and a view model. It makes the view model through the injected
 * factory (initViewModel), inflates the binding (mViewDataBinding), attaches itself to the view
 * model as its view, calls onViewCreated(), and calls loadData once the enter animation has ended
 * and the view is ready (FragmentWaitThread). The view model hears the fragment's pause and stop.
 */
public abstract class BaseViewModelFragment<B extends BaseBinding, VB extends ViewDataBinding, VM extends BaseFragmentViewModel>
        extends BaseInjectFragment<B> implements BaseView {
    @Inject
    public ViewModelProvider.Factory factory;
    public VM viewModel;
    public VB mViewDataBinding;

    /**
     * Must assign viewModel, since onViewReady, onPause and onStop call it without a null check.
     */
    public abstract void initViewModel(ViewModelProvider.Factory factory);

    public void onViewCreated() {
    }

    public void loadData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factory has to be injected by the time onCreate runs, because it is handed straight
        // to initViewModel.
        initViewModel(factory);
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so this method never attaches the root to container; the caller
        // of inflateView does that.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mViewDataBinding.getRoot();
    }

    @Override
    public void onViewReady() {
        // The model gets its view before the onViewCreated hook runs, so subclass code there can
        // already use it.
        viewModel.onCreated(this);
        onViewCreated();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.onStop();
    }
}
