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
    public final AppCompatImageView cornerIcon;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;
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
     * cornerIcon. Swapping two arguments of the same type still compiles but wires the wrong view.
     */
    public DifferentOneBinding(Object obj, View view, int i, FrameLayout frameLayout, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, ImageResourceSquare imageResourceSquare, ImageResourceSquare imageResourceSquare2, ImageResourceSquare imageResourceSquare3, ImageResourceSquare imageResourceSquare4, AppCompatImageView appCompatImageView5, ProgressBar progressBar) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.topLeftIcon = appCompatImageView;
        this.topRightIcon = appCompatImageView2;
        this.bottomLeftIcon = appCompatImageView3;
        this.bottomRightIcon = appCompatImageView4;
        this.squareOne = imageResourceSquare;
        this.squareTwo = imageResourceSquare2;
        this.squareThree = imageResourceSquare3;
        this.squareFour = imageResourceSquare4;
        this.cornerIcon = appCompatImageView5;
        this.progressBar = progressBar;
    }
}
