package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import callalor.englishforkids.view.main.home.differentone.viewmodel.DifferentOneViewModel;
import callalor.englishforkids.widgets.ImageResourceSquare;

/**
 * setViewModel is left to a subclass; this class never writes viewModel.
 */
public abstract class DifferentOneBinding extends ViewDataBinding {
    public final AppCompatImageView bottomLeftIcon;
    public final AppCompatImageView bottomRightIcon;
    public final AppCompatImageView backButton;
    public final ProgressBar progressBar;
    public final ConstraintLayout containLayout;
    public final ImageResourceSquare squareFour;
    public final ImageResourceSquare squareOne;
    public final ImageResourceSquare squareThree;
    public final ImageResourceSquare squareTwo;
    public final AppCompatImageView topLeftIcon;
    public final AppCompatImageView topRightIcon;

    public DifferentOneViewModel viewModel;

    public abstract void setViewModel(DifferentOneViewModel viewModel);

    /**
     * The caller fixes the argument order. The four image views go to top left, top right, bottom
     * left and bottom right. The four squares go to one through four, and the fifth image view to
     * backButton. Swapping two arguments of the same type still compiles but wires the wrong view.
     */
    public DifferentOneBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout containAd, ConstraintLayout containLayout, AppCompatImageView topLeftIcon, AppCompatImageView topRightIcon, AppCompatImageView bottomLeftIcon, AppCompatImageView bottomRightIcon, ImageResourceSquare squareOne, ImageResourceSquare squareTwo, ImageResourceSquare squareThree, ImageResourceSquare squareFour, AppCompatImageView backButton, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.containLayout = containLayout;
        this.topLeftIcon = topLeftIcon;
        this.topRightIcon = topRightIcon;
        this.bottomLeftIcon = bottomLeftIcon;
        this.bottomRightIcon = bottomRightIcon;
        this.squareOne = squareOne;
        this.squareTwo = squareTwo;
        this.squareThree = squareThree;
        this.squareFour = squareFour;
        this.backButton = backButton;
        this.progressBar = progressBar;
    }
}
