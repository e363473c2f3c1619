/*
 * Base binding for the sequence-game layout: it holds the four view references passed in by a
 * concrete binding's constructor, plus the view model that subclasses store through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import callalor.englishforkids.view.main.home.sequencegame.viewmodel.SequenceGameViewModel;
import callalor.englishforkids.widgets.DragView;

/**
 * The views of fragment_sequence_game that the screen uses, and its view model.
 */
public abstract class FragmentSequenceGameBindingBase extends ViewDataBinding {
    public final FrameLayout containAd;
    public final DragView dragWord;
    public final AppCompatImageView backButton;
    public final ProgressBar progress;
    /**
     * Written by subclasses in setViewModel; getViewModel returns null until then.
     */
    protected SequenceGameViewModel mViewModel;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
     * registers.
     */
    public FragmentSequenceGameBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout containAd,
            DragView dragWord, AppCompatImageView backButton, ProgressBar progress) {
        super(bindingComponent, root, localFieldCount);
        this.containAd = containAd;
        this.dragWord = dragWord;
        this.backButton = backButton;
        this.progress = progress;
    }

    public abstract void setViewModel(SequenceGameViewModel viewModel);

    public SequenceGameViewModel getViewModel() {
        return mViewModel;
    }
}
