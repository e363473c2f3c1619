/*
 * Serves as the base binding for the word-typing layout: the constructor keeps references to the
 * pin entry, flash-card image, help button and name text view, and passes the binding component,
 * root view and local field count to ViewDataBinding. setViewModel is left to subclasses, and
 * viewModel is not set by this constructor, so it starts null.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import callalor.englishforkids.view.main.home.wordtyping.viewmodel.WordTypingViewModel;
import callalor.englishforkids.widgets.ImageResource;
import callalor.englishforkids.widgets.PinView;

public abstract class WordTypingBinding extends ViewDataBinding {
    public final ImageResource ivFlashCard;
    public final AppCompatImageView helpButton;
    public final PinView edtPin;
    public WordTypingViewModel viewModel;
    public final AppCompatTextView tvName;

    public WordTypingBinding(Object bindingComponent, View root, int localFieldCount, PinView edtPin, AppCompatImageView unusedImageView, ImageResource ivFlashCard, AppCompatImageView helpButton, AppCompatTextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.edtPin = edtPin;
        this.ivFlashCard = ivFlashCard;
        this.helpButton = helpButton;
        this.tvName = tvName;
    }

    public abstract void setViewModel(WordTypingViewModel wordTypingViewModel);
}
