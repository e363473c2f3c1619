/*
 * Robolectric test, on a 360x640 dp screen, of the related-items game, where three pictures are
 * dragged onto the slots of their partners. partner returns the slot from 1 to 3 whose card model
 * has the same match id as the FlashCardModel in a picture's tag, and fails if none does. The test
 * makes one wrong drop, then drops every picture on its partner and checks that the next round
 * empties the slots and tags the pictures afresh.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import callalor.englishforkids.R;
import callalor.englishforkids.view.main.home.relateditem.viewmodel.RelatedItemViewModel;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp")
public class RelatedItemGameTest extends AppTestBase {
    private int partner(RelatedItemViewModel viewModel, View card) {
        for (int slot = 1; slot <= 3; slot++) {
            if (viewModel.getCardModel(slot).getMatchId().equals(((FlashCardModel) card.getTag()).getMatchId())) {
                return slot;
            }
        }
        throw new AssertionError("no partner for " + card.getTag());
    }

    @Test
    public void droppingEachPictureOnItsPartnerPlaysThePairsAndShowsTheNextRound() {
        RelatedItemFragment game = openTile(R.id.word_game_button, "RELATED ITEMS");
        RelatedItemBinding b = game.mViewDataBinding;
        RelatedItemViewModel viewModel = game.viewModel;
        assertEquals(View.VISIBLE, b.containLayout.getVisibility());
        assertEquals(View.GONE, b.progress.getVisibility());
        View[] cards = {b.ivFlashCard4, b.ivFlashCard5, b.ivFlashCard6};
        // Slot views are indexed 1 to 3 like getCardModel, so index 0 is left null.
        View[] slots = {null, b.ivFlashCardAuthen1, b.ivFlashCardAuthen2, b.ivFlashCardAuthen3};
        WordSet round = viewModel.getCurrentCard().get();
        assertNotNull(b.ivFlashCard1.getBackground());
        assertNotNull(b.ivFlashCard4.getDrawable());

        // a wrong drop sends the picture home and leaves the slot empty
        int wrong = partner(viewModel, cards[0]) % 3 + 1;
        float homeX = cards[0].getX();
        drag(cards[0], slots[wrong]);
        assertNull(slots[wrong].getTag());
        assertEquals(View.VISIBLE, cards[0].getVisibility());
        assertEquals(homeX, cards[0].getX(), 0.5f);

        for (View card : cards) {
            Object tag = card.getTag();
            View slot = slots[partner(viewModel, card)];
            drag(card, slot);
            assertEquals(View.INVISIBLE, card.getVisibility());
            // A right drop hides the picture and moves its tag, the FlashCardModel, onto the slot.
            assertEquals(tag, slot.getTag());
        }
        // six words in turn, then the reward sound, then the next round with empty slots
        idle(3000);
        assertNotEquals(round, viewModel.getCurrentCard().get());
        // After the round, slot n has no tag and picture n-1 carries getCardFlashModel(n) again.
        for (int slot = 1; slot <= 3; slot++) {
            assertNull(slots[slot].getTag());
            assertEquals(View.VISIBLE, cards[slot - 1].getVisibility());
            assertEquals(viewModel.getCardFlashModel(slot), cards[slot - 1].getTag());
        }
    }
}
