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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
import org.robolectric.shadows.util.DataSource;

import callalor.englishforkids.R;
import callalor.englishforkids.view.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land")
public class ChooseWordTest {
    private final List<DataSource> played = Collections.synchronizedList(new ArrayList<>());
    private MainActivity main;

    @Before
    public void start() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(200, 0);
        });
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

    private int plays(int rawId) {
        return Collections.frequency(played, DataSource.toDataSource("android.resource://" + main.getPackageName() + "/" + rawId));
    }

    @Test
    public void rightWordLeadsToTheNextPictureAndWrongOneDoesNot() throws InterruptedException {
        main.findViewById(R.id.word_game_button).performClick();
        idle(1000);
        RecyclerView tiles = ((FeatureFragment) main.getNavigator().getCurrentFragment()).mViewDataBinding.itemFeature;
        tiles.findViewHolderForAdapterPosition(4).itemView.performClick(); // CHOOSE WORD
        idle(1000);
        ChooseWordFragment game = (ChooseWordFragment) main.getNavigator().getCurrentFragment();
        // the rounds load once the enter animation's wait thread has posted to the main looper
        for (int i = 0; i < 50 && game.viewModel.getCurrentWord().get() == null; i++) {
            Thread.sleep(20);
            idle(100);
        }
        FragmentChooseWordBinding binding = game.mViewDataBinding;
        assertEquals(View.GONE, binding.progress.getVisibility());
        assertEquals(View.VISIBLE, binding.containLayout.getVisibility());
        assertTrue(binding.ivFlashCard.getBackground() instanceof BitmapDrawable);
        CardItem round = game.viewModel.getCurrentWord().get();
        AppCompatTextView right = null;
        AppCompatTextView wrong = null;
        for (AppCompatTextView word : binding.words) {
            if (word.getText().toString().equals(round.getAnswerName())) {
                right = word;
            } else {
                wrong = word;
            }
        }
        assertNotNull(right);
        assertNotNull(wrong);

        wrong.performClick();
        assertNotNull(wrong.getAnimation());
        idle(1000);
        assertEquals(1, plays(R.raw.move_box));
        assertSame(round, game.viewModel.getCurrentWord().get());

        right.performClick();
        // the scale animation's start shows the tick; a tap while the answer plays is ignored
        assertSame(game.viewModel.scaleAnimation, right.getAnimation());
        wrong.clearAnimation();
        wrong.performClick();
        assertNull(wrong.getAnimation());
        idle(50);
        assertEquals(1, plays(R.raw.click));
        idle(1000);
        assertEquals(1, plays(R.raw.move_box));
        assertEquals(1, plays(R.raw.ok));
        assertNotEquals(round, game.viewModel.getCurrentWord().get());
    }
}
