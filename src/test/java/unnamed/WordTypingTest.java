/*
 * Robolectric test of the word-typing game, where the name of the pictured card is typed into a
 * PinView with one box per letter. The boxes are focused by a touch sent through the activity, and
 * letters then go in through the PinView's own InputConnection, one commit per letter. A
 * global-layout listener records the name shown while the pin is hidden. After the last letter the
 * pin is disabled at once; after an idle the name is gone, a new card is current, and the pin is
 * visible, enabled and empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import callalor.englishforkids.R;
import callalor.englishforkids.widgets.PinView;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land")
public class WordTypingTest extends AppTestBase {
    @Test
    public void typingTheWordShowsItAndLeadsToTheNextPicture() throws InterruptedException {
        WordTypingFragment game = openTile(R.id.word_game_button, 0);
        await(() -> game.viewModel.getCurrentCard().get());
        WordTypingBinding binding = game.mViewDataBinding;
        PinView pin = binding.edtPin;
        FlashCardModel card = game.viewModel.getCurrentCard().get();
        String word = card.getName();
        assertTrue(binding.ivFlashCard.getBackground() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, pin.getVisibility());
        // getItemCount must equal the word's length, so a three-letter name gives three boxes.
        assertEquals(word.length(), pin.getItemCount());
        assertEquals("", pin.getText().toString());

        // a finger taps the boxes through the window, then the keyboard types into the focused view
        Rect box = new Rect();
        pin.getGlobalVisibleRect(box);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the centre of the pin's visible rectangle in window coordinates make
        // a tap that must focus it.
        main.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, box.centerX(), box.centerY(), 0));
        main.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, box.centerX(), box.centerY(), 0));
        assertTrue(pin.isFocused());
        InputConnection keyboard = pin.onCreateInputConnection(new EditorInfo());
        // A '#' is not taken: the text stays empty, and the trimmed hint then reads the word's
        // first letter.
        keyboard.commitText("#", 1);
        assertEquals("", pin.getText().toString());
        assertEquals(word.substring(0, 1), pin.getHint().toString().trim());

        // the animations run within one idle here, so what a layout pass shows is recorded
        List<String> shown = new ArrayList<>();
        pin.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (pin.getVisibility() == View.INVISIBLE && binding.tvName.getVisibility() == View.VISIBLE) {
                shown.add(binding.tvName.getText().toString());
            }
        });
        for (int i = 0; i < word.length(); i++) {
            keyboard.commitText(word.substring(i, i + 1), 1);
        }
        assertEquals(word, pin.getText().toString());
        // The pin is disabled as soon as the whole word is in, before any idle.
        assertFalse(pin.isEnabled());

        idle(1000);
        // shown.get(0) is the first layout pass with the pin hidden and the name visible, and it
        // must read the typed word.
        assertEquals(word, shown.get(0));
        assertEquals(View.GONE, binding.tvName.getVisibility());
        assertNotSame(card, game.viewModel.getCurrentCard().get());
        assertEquals(View.VISIBLE, pin.getVisibility());
        assertTrue(pin.isEnabled());
        assertEquals("", pin.getText().toString());
    }
}
