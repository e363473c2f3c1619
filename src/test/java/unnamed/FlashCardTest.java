package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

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
public class FlashCardTest {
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

    private void tap(View view) {
        view.performClick();
        idle(10);
    }

    private DataSource source(int rawId) {
        return DataSource.toDataSource("android.resource://" + main.getPackageName() + "/" + rawId);
    }

    private int plays(int rawId) {
        return Collections.frequency(played, source(rawId));
    }

    private FlashCardFragment openSet(int position) throws InterruptedException {
        main.findViewById(R.id.flash_card_button).performClick();
        idle(1000);
        RecyclerView tiles = ((FeatureFragment) main.getNavigator().getCurrentFragment()).mViewDataBinding.itemFeature;
        tiles.scrollToPosition(position);
        idle(100);
        tiles.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(1000);
        FlashCardFragment cards = (FlashCardFragment) main.getNavigator().getCurrentFragment();
        // the cards load once the enter animation's wait thread has posted to the main looper
        for (int i = 0; i < 50 && cards.viewModel.getCurrentFlashCard().get() == null; i++) {
            Thread.sleep(20);
            idle(100);
        }
        return cards;
    }

    @Test
    public void setShowsItsCardsInOrderAndPagesAround() throws InterruptedException {
        FlashCardFragment cards = openSet(2); // ANIMALS: cat (with its sound), then dog
        FragmentFlashCardBinding binding = cards.mViewDataBinding;
        assertEquals(View.VISIBLE, binding.layoutCard.getVisibility());
        assertEquals(View.GONE, binding.layoutBody.getVisibility());
        assertEquals("cat", binding.tvName.getText().toString());
        assertTrue(binding.ivFlashCard.getBackground() instanceof BitmapDrawable);
        idle(300);
        assertEquals(1, plays(R.raw.cat_sound));
        assertEquals(1, plays(R.raw.cat));
        assertTrue(played.indexOf(source(R.raw.cat_sound)) < played.indexOf(source(R.raw.cat)));

        View root = binding.getRoot();
        tap(root.findViewById(R.id.iv_next));
        assertEquals("dog", binding.tvName.getText().toString());
        assertEquals(1, plays(R.raw.dog));
        tap(root.findViewById(R.id.iv_next));
        assertEquals("cat", binding.tvName.getText().toString());
        tap(root.findViewById(R.id.iv_previous));
        assertEquals("dog", binding.tvName.getText().toString());
        binding.ivFlashCard.performClick();
        assertNotNull(binding.ivFlashCard.getAnimation());
        assertEquals(3, plays(R.raw.dog));

        tap(binding.ivAudio);
        idle(300);
        assertFalse(cards.viewModel.isAudio().get());
        assertEquals(R.drawable.btn_audio_clicked, shadowOf(binding.ivAudio.getBackground()).getCreatedFromResId());
        int catSounds = plays(R.raw.cat_sound);
        tap(root.findViewById(R.id.iv_next));
        assertEquals("cat", binding.tvName.getText().toString());
        assertEquals(catSounds, plays(R.raw.cat_sound));

        tap(root.findViewById(R.id.iv_back));
        idle(1000);
        assertTrue(main.getNavigator().getCurrentFragment() instanceof FeatureFragment);
    }

    @Test
    public void bodiesSetShowsTheBodyAndItsWordsPickTheCard() throws InterruptedException {
        FlashCardFragment cards = openSet(19); // BODIES: hand, then eye
        FragmentFlashCardBinding binding = cards.mViewDataBinding;
        assertEquals(View.VISIBLE, binding.layoutBody.getVisibility());
        assertEquals(View.GONE, binding.layoutCard.getVisibility());
        assertEquals("hand", cards.viewModel.getCurrentFlashCard().get().getName());
        assertEquals(Color.WHITE, binding.bodyWords[0].getCurrentTextColor());
        assertEquals(1, plays(R.raw.hand));

        idle(300);
        tap(binding.ivBody);
        assertTrue(((AnimationDrawable) binding.ivBody.getDrawable()).isRunning());
        assertEquals(2, plays(R.raw.hand));

        idle(300);
        tap(binding.bodyWords[1]);
        assertEquals("eye", cards.viewModel.getCurrentFlashCard().get().getName());
        assertEquals(Color.WHITE, binding.bodyWords[1].getCurrentTextColor());
        assertEquals(Color.parseColor("#C0C5C8"), binding.bodyWords[0].getCurrentTextColor());
        assertEquals(1, plays(R.raw.eye));
    }
}
