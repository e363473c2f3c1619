/*
 * A data binding that observes one field, the view model's currentWord, and redraws the picture
 * and the four word buttons whenever it or the view model changes. Clicks go through one
 * OnClickListenerImpl per clickable view, each tagged with a source number that
 * _internalCallbackOnClick turns into a view-model call. invalidateAll, setViewModel and
 * onFieldChange set dirty bits under the binding's lock, and executeBindings takes and clears them
 * in one step.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import callalor.englishforkids.view.main.home.chooseword.viewmodel.ChooseWordViewModel;
import callalor.englishforkids.widgets.ImageResource;

/**
 * Binding for fragment_choose_word: the picture and the four words follow viewModel.currentWord.
 * The back, home and help buttons call onBackClicked, onHomeClicked and
 * onHelpClicked; the picture playBounceAnimation; a word checkAnswer. Dirty bits: 1 the
 * current word changed, 2 a new view model, 4 a full rebind.
 */
public class FragmentChooseWordBinding extends ViewDataBinding implements OnClickListenerImpl.OnClickCallback {
    public final ProgressBar progress;
    public final ConstraintLayout containLayout;
    public final ImageResource ivFlashCard;
    public final AppCompatImageView ivSuccess;
    public final AppCompatTextView[] words;
    private final View[] clickable;
    protected ChooseWordViewModel mViewModel;
    public long mDirtyFlags;

    public FragmentChooseWordBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: 1 to 3 are the back, home and help buttons, and 4 to 11 are the views the
        // next constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, null));
    }

    public FragmentChooseWordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for currentWord's ObservableField.
        super(bindingComponent, root, 1);
        this.progress = (ProgressBar) bindings[4];
        this.containLayout = (ConstraintLayout) bindings[5];
        this.ivFlashCard = (ImageResource) bindings[6];
        this.ivSuccess = (AppCompatImageView) bindings[7];
        this.words = new AppCompatTextView[]{(AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11]};
        // click sources 1 to 8: back, home, help, picture, the four words
        this.clickable = new View[]{(View) bindings[1], (View) bindings[2], (View) bindings[3], ivFlashCard,
                words[0], words[1], words[2], words[3]};
        setRootTag(root);
        // Starting with bit 4 makes the first executeBindings both draw the content and install
        // the click listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public ChooseWordViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(ChooseWordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR keeps the earlier bits; for example, flags of 4 before the first pass become 6,
            // so both blocks still run.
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
        // Property id 0 is the notification ObservableField sends on set, so a new current word
        // sets bit 1; returning true makes ViewDataBinding schedule the rebind.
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
            // Reading and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChooseWordViewModel model = mViewModel;
        if ((dirtyFlags & 7L) != 0L) {
            ObservableField<CardItem> current = model != null ? model.getCurrentWord() : null;
            // Moves the observation to the current model's field, or drops it when there is no
            // model, so updates from an old view model stop reaching this binding.
            updateRegistration(0, current);
            // With no model or no current word, item is null and the adapters receive null.
            CardItem item = current != null ? current.get() : null;
            BindingAdaptersKt.setResourceBackgroundFromItemImage(ivFlashCard, item);
            BindingAdaptersKt.setTextFromFirstCard(words[0], item);
            BindingAdaptersKt.setTextFromSecondCard(words[1], item);
            BindingAdaptersKt.setTextFromThirdCard(words[2], item);
            BindingAdaptersKt.setTextFromFourthCard(words[3], item);
        }
        // Only bit 4 installs listeners, so they are set once after invalidateAll, not on every
        // word change.
        if ((dirtyFlags & 4L) != 0L) {
            for (int i = 0; i < clickable.length; i++) {
                // Index i becomes source i + 1: index 0, the back button, is source 1, and index
                // 4, the first word, is source 5.
                clickable[i].setOnClickListener(new OnClickListenerImpl(this, i + 1));
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        ChooseWordViewModel model = mViewModel;
        // Clicks before a view model is set are ignored.
        if (model == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                model.onBackClicked();
                break;
            case 2:
                model.onHomeClicked();
                break;
            case 3:
                model.onHelpClicked();
                break;
            case 4:
                model.playBounceAnimation(view);
                break;
            // Sources 5 to 8, the four words, all check the answer with the tapped view.
            default:
                model.checkAnswer(view, ivFlashCard, ivSuccess);
                break;
        }
    }
}
