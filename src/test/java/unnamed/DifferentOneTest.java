package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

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
import callalor.englishforkids.widgets.ImageResourceSquare;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land")
public class DifferentOneTest {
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

    @Test
    public void rightPictureLeadsOnAndWrongOneDoesNot() {
        main.findViewById(R.id.word_game_button).performClick();
        idle(1000);
        RecyclerView tiles = ((FeatureFragment) main.getNavigator().getCurrentFragment()).mViewDataBinding.itemFeature;
        tiles.scrollToPosition(7);
        idle(100);
        tiles.findViewHolderForAdapterPosition(7).itemView.performClick();
        idle(1000);
        DifferentOneFragment game = (DifferentOneFragment) main.getNavigator().getCurrentFragment();
        DifferentOneBinding binding = game.mViewDataBinding;
        assertEquals(View.VISIBLE, binding.rootLayout.getVisibility());
        ImageResourceSquare[] squares = {binding.squareOne, binding.squareTwo, binding.squareThree, binding.squareFour};
        View[] ticks = {binding.topLeftIcon, binding.topRightIcon, binding.bottomLeftIcon, binding.bottomRightIcon};
        for (ImageResourceSquare square : squares) {
            assertTrue(square.getBackground() instanceof BitmapDrawable);
        }

        CardItem round = game.viewModel.getCurrentCard().get();
        FlashCardModel[] options = {round.getFirstCard(), round.getSecondCard(), round.getThirdCard(), round.getFourthCard()};
        int right = 0;
        while (!options[right].getName().equals(round.getAnswerName())) {
            right++;
        }
        int wrong = (right + 1) % 4;

        squares[wrong].performClick();
        assertNotNull(squares[wrong].getAnimation());
        idle(1000);
        assertSame(round, game.viewModel.getCurrentCard().get());
        assertEquals(View.GONE, ticks[wrong].getVisibility());

        squares[right].performClick();
        assertEquals(View.VISIBLE, ticks[right].getVisibility());
        squares[wrong].clearAnimation();
        squares[wrong].performClick();
        assertNull(squares[wrong].getAnimation());
        idle(2000);
        assertNotEquals(round, game.viewModel.getCurrentCard().get());
        assertEquals(View.GONE, ticks[right].getVisibility());
    }
}
