package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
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
import callalor.englishforkids.view.main.home.matchword.viewmodel.MatchWordViewModel;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land")
public class MatchWordTest {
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

    private MatchWordFragment openGame() {
        main.findViewById(R.id.word_game_button).performClick();
        idle(1000);
        RecyclerView tiles = ((FeatureFragment) main.getNavigator().getCurrentFragment()).mViewDataBinding.itemFeature;
        for (int i = 0; i < tiles.getChildCount(); i++) {
            ViewGroup tile = (ViewGroup) tiles.getChildAt(i);
            if ("MATCH WORD".equals(((TextView) tile.getChildAt(1)).getText().toString())) {
                tile.performClick();
            }
        }
        idle(2000);
        return (MatchWordFragment) main.getNavigator().getCurrentFragment();
    }

    /** Drags the word by the finger onto the picture, lets go, and waits for it to land. */
    private void drag(View card, View picture) {
        Rect from = new Rect();
        Rect to = new Rect();
        card.getGlobalVisibleRect(from);
        picture.getGlobalVisibleRect(to);
        float x = 10 + to.left - from.left + 5;
        float y = 10 + to.top - from.top + 5;
        long now = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
        idle(100);
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        idle(2000);
    }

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
        MatchWordFragment game = openGame();
        FragmentMatchWordBinding b = game.mViewDataBinding;
        MatchWordViewModel viewModel = game.viewModel;
        assertEquals(View.GONE, b.progress.getVisibility());
        assertEquals(View.VISIBLE, b.containText.getVisibility());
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
        assertSame(round, viewModel.getCurrentCard().get());
        drag(cardReading(cards, b.tvFlashCardBottom.getText(), true), b.containImageBottom);

        // both pictures are played with their words, then the reward, then the next round
        idle(5000);
        assertNotSame(round, viewModel.getCurrentCard().get());
        assertEquals(View.VISIBLE, top.getVisibility());
        assertEquals(View.INVISIBLE, b.tvFlashCardTop.getVisibility());
        assertEquals(viewModel.getCurrentCard().get().getFirstCard().getName(), cards[0].getText().toString());

        // the header: help, then back to the list of games
        b.btnHelp.performClick();
        idle(500);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("Helper Dialog"));
        b.btnBack.performClick();
        idle(1500);
        assertTrue(main.getNavigator().getCurrentFragment() instanceof FeatureFragment);
    }
}
