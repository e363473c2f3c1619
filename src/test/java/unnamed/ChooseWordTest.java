/*
 * Plays the choose word game: a wrong word shakes and keeps the round, the right one plays
 * feedback and moves on. Sound counts come from the shared played list. Each count is the number
 * of times a sound was set on a player, so they show exactly which sounds a tap produced. The test
 * also checks that a tap during the answer's playback is ignored, that the players that ended are
 * released, and that the round still advances when the app is backgrounded mid-word.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import callalor.englishforkids.R;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land")
public class ChooseWordTest extends AppTestBase {
    @Test
    public void rightWordLeadsToTheNextPictureAndWrongOneDoesNot() throws InterruptedException {
        ChooseWordFragment game = openTile(R.id.word_game_button, 4); // CHOOSE WORD
        // The round's card arrives only after the enter animation's wait, so the test waits for it
        // first.
        await(() -> game.viewModel.getCurrentWord().get());
        FragmentChooseWordBinding binding = game.mViewDataBinding;
        assertEquals(View.GONE, binding.progress.getVisibility());
        assertEquals(View.VISIBLE, binding.containLayout.getVisibility());
        assertTrue(binding.ivFlashCard.getBackground() instanceof BitmapDrawable);
        CardItem round = game.viewModel.getCurrentWord().get();
        AppCompatTextView right = null;
        AppCompatTextView wrong = null;
        // Right is the word matching the answer name; wrong ends up as the last word that does not
        // match.
        for (AppCompatTextView word : binding.words) {
            if (word.getText().toString().equals(round.getAnswerName())) {
                right = word;
            } else {
                wrong = word;
            }
        }
        assertNotNull(right);
        assertNotNull(wrong);

        // A wrong tap starts an animation at once and plays the wrong-answer sound; a second of
        // idle shows the round stays the same card.
        wrong.performClick();
        assertNotNull(wrong.getAnimation());
        idle(1000);
        assertEquals(1, plays(R.raw.move_box));
        assertSame(round, game.viewModel.getCurrentWord().get());

        right.performClick();
        // the scale animation's start shows the tick; a tap while the answer plays is ignored
        assertSame(game.viewModel.scaleAnimation, right.getAnimation());
        // Clearing the wrong word's animation makes any new animation visible; none appears, so
        // the tap was dropped.
        wrong.clearAnimation();
        wrong.performClick();
        assertNull(wrong.getAnimation());
        idle(50);
        assertEquals(1, plays(R.raw.click));
        idle(1000);
        // move_box is still at one, which confirms the ignored tap played nothing.
        assertEquals(1, plays(R.raw.move_box));
        assertEquals(1, plays(R.raw.ok));
        assertNotEquals(round, game.viewModel.getCurrentWord().get());
        // the players that ended are freed
        assertNull(game.viewModel.feedbackPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(game.viewModel.wordPlayer).getState());

        // the app goes to the background while the word plays; back again, the next word comes
        round = game.viewModel.getCurrentWord().get();
        for (AppCompatTextView word : binding.words) {
            if (word.getText().toString().equals(round.getAnswerName())) {
                word.performClick();
            }
        }
        idle(50);
        // The activity runs through pause, stop, restart and resume while the word is playing; the
        // round must still move on once resumed.
        app.pause().stop().restart().resume();
        idle(1000);
        assertNotEquals(round, game.viewModel.getCurrentWord().get());
    }
}
