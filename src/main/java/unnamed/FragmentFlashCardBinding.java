/*
 * Binds a flash-card screen to FlashCardViewModel through three observed fields, the current card,
 * the audio toggle and the body flag, held in local fields 0, 1 and 2. Field changes set bits 1, 2
 * and 4 through onFieldChange, setViewModel sets 8 and invalidateAll sets 16, and each
 * executeBindings pass refreshes only the view groups whose mask meets the cleared bits. Listeners
 * are created during the full-rebind pass, one per entry of clickable, and clicks return through
 * OnClickListenerImpl with ids that the switch maps to view-model calls.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import callalor.englishforkids.view.main.home.flashcard.viewmodel.FlashCardViewModel;
import callalor.englishforkids.widgets.ImageResource;

/**
 * Binding for fragment_flash_card: the card's picture, its word and the highlighted body word
 * follow viewModel.currentFlashCard, the audio button viewModel.isAudio, and the body or the card
 * layout shows as viewModel.isBodyFlashCard says. The header's back, home, help and audio buttons
 * call onBackClicked, onHomeClicked, onHelpClicked and toggleAudio; the arrows previousCard and
 * nextCard; the card and the body picture updateBodyCard; a body word selectCard. Dirty bits: 1 the
 * current card changed, 2 the audio toggle, 4 the body flag, 8 a new view model, 16 a full rebind.
 */
public class FragmentFlashCardBinding extends ViewDataBinding implements OnClickListenerImpl.OnClickCallback {
    public final AppCompatImageView ivAudio;
    public final LinearLayout layoutCard;
    public final ImageResource ivFlashCard;
    public final AppCompatTextView tvName;
    public final FrameLayout layoutBody;
    public final AppCompatImageView ivBody;
    public final AppCompatTextView[] bodyWords;
    private final View[] clickable;
    protected FlashCardViewModel mViewModel;
    public long mDirtyFlags;

    public FragmentFlashCardBinding(DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so all 14 slots come from view tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, null));
    }

    public FragmentFlashCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, matching the three updateRegistration slots in
        // executeBindings.
        super(bindingComponent, root, 3);
        // Slot 0 is not kept; slots 1 to 3, 12 and 13 are reached only through clickable.
        this.ivAudio = (AppCompatImageView) bindings[4];
        this.layoutCard = (LinearLayout) bindings[5];
        this.ivFlashCard = (ImageResource) bindings[6];
        this.tvName = (AppCompatTextView) bindings[7];
        this.layoutBody = (FrameLayout) bindings[8];
        this.ivBody = (AppCompatImageView) bindings[9];
        this.bodyWords = new AppCompatTextView[]{(AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11]};
        // click sources 1 to 10: back, home, help, audio, card, body picture, two body words, previous, next
        this.clickable = new View[]{(View) bindings[1], (View) bindings[2], (View) bindings[3], ivAudio, ivFlashCard,
                ivBody, bodyWords[0], bodyWords[1], (View) bindings[12], (View) bindings[13]};
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    public FlashCardViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(FlashCardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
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
        // Maps local field n to bit 1 << n: field 0 gives 1, field 1 gives 2, field 2 gives 4.
        // Other fields and partial changes return false.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 2) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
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
        FlashCardViewModel model = mViewModel;
        // 25 = 1 | 8 | 16: a card change, a new model or a full rebind.
        if ((dirtyFlags & 25L) != 0L) {
            ObservableField<FlashCardModel> current = model != null ? model.getCurrentFlashCard() : null;
            updateRegistration(0, current);
            FlashCardModel card = current != null ? current.get() : null;
            BindingAdaptersKt.setResourceBackgroundWithLog(ivFlashCard, card);
            BindingAdaptersKt.setItemText(tvName, card);
            // Both body words get the same card, each through highlightItemText.
            for (AppCompatTextView word : bodyWords) {
                BindingAdaptersKt.highlightItemText(word, card);
            }
        }
        // 26 = 2 | 8 | 16: an audio change, a new model or a full rebind.
        if ((dirtyFlags & 26L) != 0L) {
            ObservableField<Boolean> isAudio = model != null ? model.isAudio() : null;
            updateRegistration(1, isAudio);
            BindingAdaptersKt.setAudioButtonBackground(ivAudio, isAudio != null ? isAudio.get() : null);
        }
        // 28 = 4 | 8 | 16: a body-flag change, a new model or a full rebind.
        if ((dirtyFlags & 28L) != 0L) {
            ObservableField<Boolean> isBody = model != null ? model.isBodyFlashCard() : null;
            updateRegistration(2, isBody);
            // A missing model, field or value counts as false, so the card layout shows and the
            // body layout hides.
            boolean body = isBody != null && Boolean.TRUE.equals(isBody.get());
            // The two layouts are always set opposite, so exactly one is visible after this step.
            layoutBody.setVisibility(body ? View.VISIBLE : View.GONE);
            layoutCard.setVisibility(body ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 16L) != 0L) {
            // Listener id i + 1 follows clickable's order, so index 0, the back button, gets id 1
            // and index 9, the next arrow, gets id 10. New listener objects are made on each full
            // rebind.
            for (int i = 0; i < clickable.length; i++) {
                clickable[i].setOnClickListener(new OnClickListenerImpl(this, i + 1));
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        FlashCardViewModel model = mViewModel;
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
                model.toggleAudio();
                break;
            case 5:
            case 6:
                model.updateBodyCard();
                break;
            case 7:
            case 8:
                // Both body words share this case; the clicked view is what tells them apart.
                model.selectCard(view);
                break;
            case 9:
                model.previousCard();
                break;
            case 10:
                model.nextCard();
                break;
        }
    }
}
