/*
 * Binds a word-matching screen to MatchWordViewModel. A static table maps sixteen view ids to
 * binding slots, and the constructor stores every slot in a field, builds three header listeners
 * and requests a full rebind. Each executeBindings pass reads and clears the dirty bits,
 * re-registers local field 0 on the model's current-card field, and gives that card's sixth entry
 * to the top picture and text and its seventh to the bottom pair. Header clicks return through
 * OnClickListenerImpl to _internalCallbackOnClick, which uses the model read at click time.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import callalor.englishforkids.R;
import callalor.englishforkids.view.main.home.matchword.viewmodel.MatchWordViewModel;
import callalor.englishforkids.widgets.ImageResourceSquare;

/**
 * Binding for fragment_match_word: the two answers show viewModel.currentCard's sixth (top) and
 * seventh (bottom) cards, the header's buttons go to the view model. The word cards are set by
 * the fragment. Dirty bits: 1 currentCard changed, 2 a new view model, 4 a full rebind.
 */
public class FragmentMatchWordBinding extends ViewDataBinding implements OnClickListenerImpl.OnClickCallback {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Position i of this array becomes slot i + 1, leaving slot 0 for the root; for example
        // the last entry, at index 15, maps to slot 16. The field assignments in the constructor
        // rely on this order.
        int[] ids = {R.id.btn_back, R.id.btn_home, R.id.btn_help, R.id.contain_ad, R.id.contain_image_top,
                R.id.iv_flash_card_top, R.id.tv_flash_card_top, R.id.contain_image_bottom, R.id.iv_flash_card_bottom,
                R.id.tv_flash_card_bottom, R.id.contain_text, R.id.tv_flashcard_1, R.id.tv_flashcard_2,
                R.id.tv_flashcard_3, R.id.tv_flashcard_4, R.id.progress};
        for (int i = 0; i < ids.length; i++) {
            sViewsWithIds.put(ids[i], i + 1);
        }
    }

    public final AppCompatButton btnBack;
    public final AppCompatButton btnHome;
    public final AppCompatButton btnHelp;
    public final FrameLayout containAd;
    public final FrameLayout containImageTop;
    public final ImageResourceSquare ivFlashCardTop;
    public final AppCompatTextView tvFlashCardTop;
    public final FrameLayout containImageBottom;
    public final ImageResourceSquare ivFlashCardBottom;
    public final AppCompatTextView tvFlashCardBottom;
    public final FrameLayout containText;
    public final AppCompatTextView tvFlashcard1;
    public final AppCompatTextView tvFlashcard2;
    public final AppCompatTextView tvFlashcard3;
    public final AppCompatTextView tvFlashcard4;
    public final ProgressBar progress;
    /**
     * Holds the listeners with ids 1 to 3, in back, home, help order.
     */
    private final View.OnClickListener[] mCallbacks = new View.OnClickListener[3];
    protected MatchWordViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public FragmentMatchWordBinding(DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root at 0 plus the sixteen ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    /**
     * Every stored view comes from the id table, so no tags are cleared; slot 0 is not kept.
     */
    private FragmentMatchWordBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 1);
        btnBack = (AppCompatButton) views[1];
        btnHome = (AppCompatButton) views[2];
        btnHelp = (AppCompatButton) views[3];
        containAd = (FrameLayout) views[4];
        containImageTop = (FrameLayout) views[5];
        ivFlashCardTop = (ImageResourceSquare) views[6];
        tvFlashCardTop = (AppCompatTextView) views[7];
        containImageBottom = (FrameLayout) views[8];
        ivFlashCardBottom = (ImageResourceSquare) views[9];
        tvFlashCardBottom = (AppCompatTextView) views[10];
        containText = (FrameLayout) views[11];
        tvFlashcard1 = (AppCompatTextView) views[12];
        tvFlashcard2 = (AppCompatTextView) views[13];
        tvFlashcard3 = (AppCompatTextView) views[14];
        tvFlashcard4 = (AppCompatTextView) views[15];
        progress = (ProgressBar) views[16];
        setRootTag(root);
        // Index i gets id i + 1, matching the switch in _internalCallbackOnClick.
        for (int i = 0; i < mCallbacks.length; i++) {
            mCallbacks[i] = new OnClickListenerImpl(this, i + 1);
        }
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns; bit 4 alone passes the 7 mask, so the cards refresh along with the
            // listeners.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public MatchWordViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(MatchWordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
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
        // Counts only whole-field changes of the card field; returning true asks the framework for
        // a rebind.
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
        MatchWordViewModel viewModel = mViewModel;
        // 7 = 1 | 2 | 4: a card change, a new model or a full rebind.
        if ((dirtyFlags & 7L) != 0L) {
            ObservableField<CardItem> currentCard = viewModel != null ? viewModel.getCurrentCard() : null;
            updateRegistration(0, currentCard);
            CardItem card = currentCard != null ? currentCard.get() : null;
            // The top adapters take the card as it is, null included.
            BindingAdaptersKt.setSquareBackgroundFromSixthCard(ivFlashCardTop, card);
            BindingAdaptersKt.setTextFromSixthCard(tvFlashCardTop, card);
            // With no card the bottom picture and text are not touched and keep what they showed
            // before.
            if (card != null) {
                // getSeventhCard is called once for each adapter.
                BindingAdaptersKt.setSquareBackgroundFromItem(ivFlashCardBottom, card.getSeventhCard());
                BindingAdaptersKt.setItemText(tvFlashCardBottom, card.getSeventhCard());
            }
        }
        if ((dirtyFlags & 4L) != 0L) {
            btnBack.setOnClickListener(mCallbacks[0]);
            btnHome.setOnClickListener(mCallbacks[1]);
            btnHelp.setOnClickListener(mCallbacks[2]);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        MatchWordViewModel viewModel = mViewModel;
        // Clicks are ignored while no model is set.
        if (viewModel == null) {
            return;
        }
        // Ids other than 1 to 3 match no case.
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
        }
    }
}
