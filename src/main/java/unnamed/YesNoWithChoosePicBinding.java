/*
 * Holds the views of the yes/no and choose-picture layout in final fields and the view model in
 * mViewModel; setViewModel is left to a subclass. The constructor reads slots 1 to 21 of the views
 * array filled by the layout mapping and casts each to its field's type. The four option images
 * and the four ivOks images are put into arrays, so callers can loop over them by index.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import callalor.englishforkids.view.main.home.yesnowithchoosepic.viewmodel.YesNoWithChoosePicViewModel;
import callalor.englishforkids.widgets.ImageResource;
import callalor.englishforkids.widgets.ImageResourceSquare;

/**
 * The views of fragment_yes_no_with_choose_pic that have ids, and its viewModel variable;
 * FragmentYesNoWithChoosePicBinding binds them.
 */
public abstract class YesNoWithChoosePicBinding extends ViewDataBinding {
    public final AppCompatButton btnBack;
    public final AppCompatButton btnHome;
    public final AppCompatButton btnHelp;
    public final FrameLayout containAd;
    public final LinearLayout groupYesNo;
    public final ImageResource ivFlashCard;
    public final AppCompatTextView tvNameDefault;
    public final AppCompatTextView tvNameHidden;
    public final AppCompatButton ivYes;
    public final AppCompatButton ivNo;
    public final LinearLayout groupChoosePic;
    public final AppCompatTextView tvName;
    /**
     * Index k holds views[13 + k] for k from 0 to 3, so ivOptions[0] is slot 13 and ivOptions[3]
     * is slot 16.
     */
    public final ImageResourceSquare[] ivOptions;
    /**
     * Likewise ivOks[k] is views[17 + k]; only the array reference is final, so its elements could
     * still be replaced.
     */
    public final AppCompatImageView[] ivOks;
    public final ProgressBar progress;
    protected YesNoWithChoosePicViewModel mViewModel;

    protected YesNoWithChoosePicBinding(Object bindingComponent, View root, int localFieldCount, Object[] views) {
        super(bindingComponent, root, localFieldCount);
        // Slot 0 is not read here; a view of another type in any slot makes its cast throw
        // ClassCastException.
        btnBack = (AppCompatButton) views[1];
        btnHome = (AppCompatButton) views[2];
        btnHelp = (AppCompatButton) views[3];
        containAd = (FrameLayout) views[4];
        groupYesNo = (LinearLayout) views[5];
        ivFlashCard = (ImageResource) views[6];
        tvNameDefault = (AppCompatTextView) views[7];
        tvNameHidden = (AppCompatTextView) views[8];
        ivYes = (AppCompatButton) views[9];
        ivNo = (AppCompatButton) views[10];
        groupChoosePic = (LinearLayout) views[11];
        tvName = (AppCompatTextView) views[12];
        ivOptions = new ImageResourceSquare[]{(ImageResourceSquare) views[13], (ImageResourceSquare) views[14],
                (ImageResourceSquare) views[15], (ImageResourceSquare) views[16]};
        ivOks = new AppCompatImageView[]{(AppCompatImageView) views[17], (AppCompatImageView) views[18],
                (AppCompatImageView) views[19], (AppCompatImageView) views[20]};
        progress = (ProgressBar) views[21];
    }

    public YesNoWithChoosePicViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(YesNoWithChoosePicViewModel viewModel);
}
