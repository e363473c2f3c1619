/*
 * Robolectric test of the match-word game, where words are dragged from four cards onto a top and
 * a bottom picture. cardReading returns the first card whose text equals a word (same true) or
 * differs from it (same false), and fails the test if there is none. The test checks that the
 * round's card item fills the views, that a wrong word returns to where it started while the right
 * one hides and reveals the picture's name, and that matching both pictures brings a new card
 * item. It ends with the help dialog and the back button.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import callalor.englishforkids.R;
import callalor.englishforkids.view.main.home.matchword.viewmodel.MatchWordViewModel;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land")
public class MatchWordTest extends AppTestBase {
    private TextView cardReading(TextView[] cards, CharSequence word, boolean same) {
        for (TextView card : cards) {
            if (card.getText().toString().equals(word.toString()) == same) {
                return card;
            }
        }
        throw new AssertionError("no card for " + word);
    }

    @Test
    public void draggingEachWordOntoItsPicturePlaysTheRoundAndShowsTheNext() {
        MatchWordFragment game = openTile(R.id.word_game_button, "MATCH WORD");
        FragmentMatchWordBinding b = game.mViewDataBinding;
        MatchWordViewModel viewModel = game.viewModel;
        assertEquals(View.GONE, b.progress.getVisibility());
        assertEquals(View.VISIBLE, b.containText.getVisibility());
        // The CardItem feeds the views: its first and fourth cards are the outer word cards, and
        // its sixth and seventh name the top and bottom pictures.
        CardItem round = viewModel.getCurrentCard().get();
        TextView[] cards = {b.tvFlashcard1, b.tvFlashcard2, b.tvFlashcard3, b.tvFlashcard4};
        assertEquals(round.getFirstCard().getName(), cards[0].getText().toString());
        assertEquals(round.getFourthCard().getName(), cards[3].getText().toString());
        assertEquals(round.getSixthCard().getName(), b.tvFlashCardTop.getText().toString());
        assertEquals(round.getSeventhCard().getName(), b.tvFlashCardBottom.getText().toString());

        // a wrong word goes back home and leaves the picture unnamed
        TextView wrong = cardReading(cards, b.tvFlashCardTop.getText(), false);
        float homeX = wrong.getX();
        float homeY = wrong.getY();
        drag(wrong, b.containImageTop);
        assertEquals(View.VISIBLE, wrong.getVisibility());
        assertEquals(homeX, wrong.getX(), 0.5f);
        assertEquals(homeY, wrong.getY(), 0.5f);
        assertEquals(View.INVISIBLE, b.tvFlashCardTop.getVisibility());

        TextView top = cardReading(cards, b.tvFlashCardTop.getText(), true);
        drag(top, b.containImageTop);
        assertEquals(View.GONE, top.getVisibility());
        assertEquals(View.VISIBLE, b.tvFlashCardTop.getVisibility());
        // One match is not enough: the round stays the same object until the bottom picture is
        // matched too.
        assertSame(round, viewModel.getCurrentCard().get());
        drag(cardReading(cards, b.tvFlashCardBottom.getText(), true), b.containImageBottom);

        // both pictures are played with their words, then the reward, then the next round
        idle(5000);
        // After idle(5000) the new round has reset the views: the matched card is visible again,
        // the top name hidden, and cards[0] shows the new item's first card.
        assertNotSame(round, viewModel.getCurrentCard().get());
        assertEquals(View.VISIBLE, top.getVisibility());
        assertEquals(View.INVISIBLE, b.tvFlashCardTop.getVisibility());
        assertEquals(viewModel.getCurrentCard().get().getFirstCard().getName(), cards[0].getText().toString());

        // the header: help, then back to the list of games
        b.btnHelp.performClick();
        idle(500);
        // The help dialog is looked up by its fragment tag "Helper Dialog".
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("Helper Dialog"));
        b.btnBack.performClick();
        idle(1500);
        assertTrue(main.getNavigator().getCurrentFragment() instanceof FeatureFragment);
    }
}
