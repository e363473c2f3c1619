package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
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

import callalor.englishforkids.R;
import callalor.englishforkids.view.main.MainActivity;
import callalor.englishforkids.widgets.PinView;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land")
public class WordTypingTest {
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
    public void typingTheWordShowsItAndLeadsToTheNextPicture() throws InterruptedException {
        main.findViewById(R.id.word_game_button).performClick();
        idle(1000);
        RecyclerView tiles = ((FeatureFragment) main.getNavigator().getCurrentFragment()).mViewDataBinding.itemFeature;
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(1000);
        WordTypingFragment game = (WordTypingFragment) main.getNavigator().getCurrentFragment();
        // the data loads once the enter animation's wait thread has posted to the main looper
        for (int i = 0; i < 50 && game.viewModel.getCurrentCard().get() == null; i++) {
            Thread.sleep(20);
            idle(100);
        }
        WordTypingBinding binding = game.mViewDataBinding;
        PinView pin = binding.edtPin;
        FlashCardModel card = game.viewModel.getCurrentCard().get();
        String word = card.getName();
        assertTrue(binding.ivFlashCard.getBackground() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, pin.getVisibility());
        assertEquals(word.length(), pin.getItemCount());
        assertEquals("", pin.getText().toString());

        pin.getText().append("#");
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
            pin.getText().append(word.substring(i, i + 1));
        }
        assertEquals(word, pin.getText().toString());
        assertFalse(pin.isEnabled());

        idle(1000);
        assertEquals(word, shown.get(0));
        assertEquals(View.GONE, binding.tvName.getVisibility());
        assertNotSame(card, game.viewModel.getCurrentCard().get());
        assertEquals(View.VISIBLE, pin.getVisibility());
        assertTrue(pin.isEnabled());
        assertEquals("", pin.getText().toString());
    }
}
