package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import callalor.englishforkids.R;
import callalor.englishforkids.view.main.MainActivity;
import callalor.englishforkids.view.main.home.relateditem.viewmodel.RelatedItemViewModel;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp")
public class RelatedItemGameTest {
    private MainActivity main;

    @Before
    public void start() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1000);
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private RelatedItemFragment openGame() {
        main.findViewById(R.id.word_game_button).performClick();
        idle(1000);
        RecyclerView tiles = ((FeatureFragment) main.getNavigator().getCurrentFragment()).mViewDataBinding.itemFeature;
        for (int i = 0; i < tiles.getChildCount(); i++) {
            ViewGroup tile = (ViewGroup) tiles.getChildAt(i);
            if ("RELATED ITEMS".equals(((TextView) tile.getChildAt(1)).getText().toString())) {
                tile.performClick();
            }
        }
        idle(2000);
        return (RelatedItemFragment) main.getNavigator().getCurrentFragment();
    }

    /** Drags the card by the finger until it lies on the slot, lets go, and waits for it to land. */
    private void drag(View card, View slot) {
        Rect from = new Rect();
        Rect to = new Rect();
        card.getGlobalVisibleRect(from);
        slot.getGlobalVisibleRect(to);
        float x = 10 + to.left - from.left + 5;
        float y = 10 + to.top - from.top + 5;
        long now = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
        idle(100);
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        idle(2000);
    }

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
        RelatedItemFragment game = openGame();
        RelatedItemBinding b = game.mViewDataBinding;
        RelatedItemViewModel viewModel = game.viewModel;
        assertEquals(View.VISIBLE, b.containLayout.getVisibility());
        assertEquals(View.GONE, b.progress.getVisibility());
        View[] cards = {b.ivFlashCard4, b.ivFlashCard5, b.ivFlashCard6};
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
            assertEquals(tag, slot.getTag());
        }
        // six words in turn, then the reward sound, then the next round with empty slots
        idle(3000);
        assertNotEquals(round, viewModel.getCurrentCard().get());
        for (int slot = 1; slot <= 3; slot++) {
            assertNull(slots[slot].getTag());
            assertEquals(View.VISIBLE, cards[slot - 1].getVisibility());
            assertEquals(viewModel.getCardFlashModel(slot), cards[slot - 1].getTag());
        }
    }
}
