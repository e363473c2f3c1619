/*
 * Plays the different one game, whose four squares and tick icons are paired by index: top left,
 * top right, bottom left, bottom right. The right option is found from the round's answer name. A
 * wrong tap shakes a square and keeps the round. A right tap shows its tick at once and, after the
 * reward, moves to a new round with the tick hidden. The last part checks that backgrounding
 * during the reward still ends the round.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import callalor.englishforkids.R;
import callalor.englishforkids.widgets.ImageResourceSquare;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land")
public class DifferentOneTest extends AppTestBase {
    @Test
    public void rightPictureLeadsOnAndWrongOneDoesNot() {
        DifferentOneFragment game = openTile(R.id.word_game_button, 7);
        DifferentOneBinding binding = game.mViewDataBinding;
        assertEquals(View.VISIBLE, binding.containLayout.getVisibility());
        ImageResourceSquare[] squares = {binding.squareOne, binding.squareTwo, binding.squareThree, binding.squareFour};
        View[] ticks = {binding.topLeftIcon, binding.topRightIcon, binding.bottomLeftIcon, binding.bottomRightIcon};
        for (ImageResourceSquare square : squares) {
            assertTrue(square.getBackground() instanceof BitmapDrawable);
        }

        CardItem round = game.viewModel.getCurrentCard().get();
        int right = rightOption(round);
        // Any square other than the right one is wrong; with right 3, wrong is (3 + 1) % 4 = 0.
        int wrong = (right + 1) % 4;

        squares[wrong].performClick();
        assertNotNull(squares[wrong].getAnimation());
        idle(1000);
        assertSame(round, game.viewModel.getCurrentCard().get());
        assertEquals(View.GONE, ticks[wrong].getVisibility());

        squares[right].performClick();
        assertEquals(View.VISIBLE, ticks[right].getVisibility());
        // While the reward plays, a wrong tap after clearing its animation starts no new one, so
        // taps are ignored until the round ends.
        squares[wrong].clearAnimation();
        squares[wrong].performClick();
        assertNull(squares[wrong].getAnimation());
        idle(2000);
        assertNotEquals(round, game.viewModel.getCurrentCard().get());
        assertEquals(View.GONE, ticks[right].getVisibility());

        // the app goes to the background while the reward plays; the reward still ends the round
        round = game.viewModel.getCurrentCard().get();
        right = rightOption(round);
        squares[right].performClick();
        // Waits at most 40 × 50 ms for the reward sound to be set on a player, so the lifecycle
        // change lands during the reward.
        for (int i = 0; i < 40 && plays(R.raw.chonmenuquaplay) == 0; i++) {
            idle(50);
        }
        app.pause().stop().restart().resume();
        idle(2000);
        assertEquals(View.GONE, ticks[right].getVisibility());
        // A wrong tap animating again shows the new round accepts input.
        squares[(right + 1) % 4].performClick();
        assertNotNull(squares[(right + 1) % 4].getAnimation());
    }
}
