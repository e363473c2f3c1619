/*
 * Holds the fragment_related_item views in final fields and the current view model in mViewModel.
 * The constructor takes the views array filled by the layout mapping and casts each slot to its
 * field's type. setViewModel is left to a subclass, and getViewModel returns whatever that
 * subclass stored.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import callalor.englishforkids.view.main.home.relateditem.viewmodel.RelatedItemViewModel;
import callalor.englishforkids.widgets.ImageResourceSquare;

/**
 * The views of fragment_related_item that RelatedItemFragment reaches: the reference cards 1 to 3,
 * the draggable cards 4 to 6, the three slots, the frame that holds them, the spinner and the
 * header's buttons. FragmentRelatedItemBinding binds them to the view model.
 */
public abstract class RelatedItemBinding extends ViewDataBinding {
    public final AppCompatButton btnBack;
    public final AppCompatButton btnHome;
    public final AppCompatButton btnHelp;
    public final FrameLayout containLayout;
    public final ImageResourceSquare ivFlashCard1;
    public final ImageResourceSquare ivFlashCard2;
    public final ImageResourceSquare ivFlashCard3;
    public final ImageResourceSquare ivFlashCard4;
    public final ImageResourceSquare ivFlashCard5;
    public final ImageResourceSquare ivFlashCard6;
    public final AppCompatImageView ivFlashCardAuthen1;
    public final AppCompatImageView ivFlashCardAuthen2;
    public final AppCompatImageView ivFlashCardAuthen3;
    public final ProgressBar progress;
    /**
     * Protected so the subclass can set it; it stays null unless a subclass stores a view model.
     */
    protected RelatedItemViewModel mViewModel;

    /**
     * Slot 0 is not read here. Slots 1 to 14 map in order to the three buttons, the frame, the six
     * cards, the three ivFlashCardAuthen images and the spinner. A layout whose views change order
     * or type makes these casts throw ClassCastException.
     */
    protected RelatedItemBinding(Object bindingComponent, View root, int localFieldCount, Object[] views) {
        super(bindingComponent, root, localFieldCount);
        btnBack = (AppCompatButton) views[1];
        btnHome = (AppCompatButton) views[2];
        btnHelp = (AppCompatButton) views[3];
        containLayout = (FrameLayout) views[4];
        ivFlashCard1 = (ImageResourceSquare) views[5];
        ivFlashCard2 = (ImageResourceSquare) views[6];
        ivFlashCard3 = (ImageResourceSquare) views[7];
        ivFlashCard4 = (ImageResourceSquare) views[8];
        ivFlashCard5 = (ImageResourceSquare) views[9];
        ivFlashCard6 = (ImageResourceSquare) views[10];
        ivFlashCardAuthen1 = (AppCompatImageView) views[11];
        ivFlashCardAuthen2 = (AppCompatImageView) views[12];
        ivFlashCardAuthen3 = (AppCompatImageView) views[13];
        progress = (ProgressBar) views[14];
    }

    public RelatedItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(RelatedItemViewModel viewModel);
}
