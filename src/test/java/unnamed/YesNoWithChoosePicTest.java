/*
 * Robolectric tests of one screen that serves two games, YES/NO and CHOOSE PICTURE, told apart by
 * which view group is visible. In YES/NO one name sits under the picture and the player answers
 * whether it fits, which the test works out by comparing the item's answer name with its first
 * card's name. In CHOOSE PICTURE a word is shown over four pictures, and rightOption's result is
 * used as the index of the right one. In both, a wrong answer must keep the same card and a right
 * one must move getCurrentIndex to 1. The last test swaps the io scheduler for a TestScheduler, so
 * the cards arrive only when triggerActions runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import callalor.englishforkids.R;
import callalor.englishforkids.view.main.home.yesnowithchoosepic.viewmodel.YesNoWithChoosePicViewModel;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land")
public class YesNoWithChoosePicTest extends AppTestBase {

    @Test
    public void yesNoAsksWhetherTheNameFitsThePicture() {
        YesNoWithChoosePicFragment game = openTile(R.id.sentence_game_button, "YES/NO");
        YesNoWithChoosePicBinding b = game.mViewDataBinding;
        YesNoWithChoosePicViewModel viewModel = game.viewModel;
        assertEquals(View.VISIBLE, b.groupYesNo.getVisibility());
        assertEquals(View.GONE, b.groupChoosePic.getVisibility());
        assertEquals(View.GONE, b.progress.getVisibility());
        CardItem card = viewModel.getCurrentCard().get();
        assertEquals(card.getFirstCard().getName(), b.tvNameDefault.getText().toString());
        // fits picks the right button: when the answer name equals the shown name, Yes is right
        // and No is wrong, and the other way round otherwise.
        boolean fits = card.getAnswerName().equals(card.getFirstCard().getName());

        // the wrong answer shakes and keeps the card
        (fits ? b.ivNo : b.ivYes).performClick();
        idle(3000);
        assertSame(card, viewModel.getCurrentCard().get());

        // the right one plays the word and the reward, then shows the next card
        (fits ? b.ivYes : b.ivNo).performClick();
        idle(5000);
        // Index 1 means one card was passed; the wrong tap before it did not count.
        assertEquals(1, viewModel.getCurrentIndex());
        assertNotSame(card, viewModel.getCurrentCard().get());
        assertEquals(viewModel.getCurrentCard().get().getFirstCard().getName(), b.tvNameDefault.getText().toString());
    }

    @Test
    public void choosePictureWantsThePictureOfTheWord() {
        YesNoWithChoosePicFragment game = openTile(R.id.word_game_button, "CHOOSE PICTURE");
        YesNoWithChoosePicBinding b = game.mViewDataBinding;
        YesNoWithChoosePicViewModel viewModel = game.viewModel;
        assertEquals(View.GONE, b.groupYesNo.getVisibility());
        assertEquals(View.VISIBLE, b.groupChoosePic.getVisibility());
        CardItem card = viewModel.getCurrentCard().get();
        assertEquals(card.getAnswerName(), b.tvName.getText().toString());
        int right = rightOption(card);
        // (right + 1) % 4 is always another of the four options: 3 gives 0.
        int wrong = (right + 1) % 4;

        b.ivOptions[wrong].performClick();
        idle(3000);
        assertSame(card, viewModel.getCurrentCard().get());
        // A wrong pick leaves that option's ok view GONE.
        assertEquals(View.GONE, b.ivOks[wrong].getVisibility());

        b.ivOptions[right].performClick();
        assertEquals(View.VISIBLE, b.ivOks[right].getVisibility());
        // a tap while the answer plays is ignored
        b.ivOptions[wrong].performClick();
        idle(5000);
        assertEquals(1, viewModel.getCurrentIndex());
        // The right option's ok view is hidden again once the next card is shown.
        assertEquals(View.GONE, b.ivOks[right].getVisibility());
        assertEquals(viewModel.getCurrentCard().get().getAnswerName(), b.tvName.getText().toString());

        // home goes back to the home screen
        b.btnHome.performClick();
        idle(1500);
        assertTrue(main.getNavigator().getCurrentFragment() instanceof HomeFragment);
    }

    @Test
    public void aTapBeforeTheCardsOrAPauseDuringTheRewardLeavesTheGameGoing() {
        FeatureFragment list = openList(R.id.word_game_button);
        TestScheduler io = new TestScheduler();
        // Schedulers.io() requests made after this get the TestScheduler; the list is opened
        // before the swap and the game after it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        YesNoWithChoosePicFragment game = openTile(list, "CHOOSE PICTURE");
        YesNoWithChoosePicBinding b = game.mViewDataBinding;
        // the pictures show while the cards are still on their way; a tap finds no card
        assertEquals(View.VISIBLE, b.groupChoosePic.getVisibility());
        assertNull(game.viewModel.getCurrentCard().get());
        // This tap comes while getCurrentCard is still null and must not stop the game.
        b.ivOptions[0].performClick();
        io.triggerActions();
        idle(1000);

        CardItem card = game.viewModel.getCurrentCard().get();
        int right = rightOption(card);
        b.ivOptions[right].performClick();
        // Polls in steps of idle(50), at most 60 times, until the ok sound is counted, so the
        // pause below falls while the reward plays.
        for (int i = 0; i < 60 && plays(R.raw.ok) == 0; i++) {
            idle(50);
        }
        // the screen pauses while the reward plays, and the next card still comes
        app.pause().resume();
        idle(2000);
        // The next card still arrives after the pause: index 1, and the right option's ok view
        // hidden.
        assertEquals(1, game.viewModel.getCurrentIndex());
        assertEquals(View.GONE, b.ivOks[right].getVisibility());
    }
}
