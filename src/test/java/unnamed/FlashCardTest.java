/*
 * Robolectric tests of the flash-card screen on a landscape 640x360 dp configuration, driven
 * through helpers inherited from AppTestBase. openSet opens a tile from the flash-card list and
 * waits until the view model holds a current card, so every check after it runs against a loaded
 * card. The first test pages one set forward and back, checking the name, the picture and how
 * often each sound was counted, then mutes audio and returns to the list. The second checks the
 * body layout, where tapping a word picks its card.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import callalor.englishforkids.R;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land")
public class FlashCardTest extends AppTestBase {
    /**
     * Every tap is followed by idle(10), so work the click posts has run before the caller
     * asserts.
     */
    private void tap(View view) {
        view.performClick();
        idle(10);
    }

    private FlashCardFragment openSet(int position) throws InterruptedException {
        FlashCardFragment cards = openTile(R.id.flash_card_button, position);
        await(() -> cards.viewModel.getCurrentFlashCard().get());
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
        // After the idle both sounds of the first card are counted once, and the cat sound must
        // come before the spoken word, judged by their positions in played.
        idle(300);
        assertEquals(1, plays(R.raw.cat_sound));
        assertEquals(1, plays(R.raw.cat));
        assertTrue(played.indexOf(source(R.raw.cat_sound)) < played.indexOf(source(R.raw.cat)));

        View root = binding.getRoot();
        tap(root.findViewById(R.id.iv_next));
        assertEquals("dog", binding.tvName.getText().toString());
        assertEquals(1, plays(R.raw.dog));
        // Next on the last card wraps to the first: this two-card set goes cat, dog, cat.
        tap(root.findViewById(R.id.iv_next));
        assertEquals("cat", binding.tvName.getText().toString());
        tap(root.findViewById(R.id.iv_previous));
        assertEquals("dog", binding.tvName.getText().toString());
        // Tapping the picture animates it and plays its word again; the three plays of dog are
        // paging to it twice (next, then previous after the wrap) plus this tap.
        binding.ivFlashCard.performClick();
        assertNotNull(binding.ivFlashCard.getAnimation());
        assertEquals(3, plays(R.raw.dog));

        // Muting turns isAudio false and sets the btn_audio_clicked background; the cat_sound
        // count taken before paging must not grow when cat comes up again.
        tap(binding.ivAudio);
        idle(300);
        assertFalse(cards.viewModel.isAudio().get());
        assertEquals(R.drawable.btn_audio_clicked, shadowOf(binding.ivAudio.getBackground()).getCreatedFromResId());
        int catSounds = plays(R.raw.cat_sound);
        tap(root.findViewById(R.id.iv_next));
        assertEquals("cat", binding.tvName.getText().toString());
        assertEquals(catSounds, plays(R.raw.cat_sound));

        // Back needs idle(1000) before the list fragment is current again.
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
        // The picked word is drawn white and the others #C0C5C8, so picking eye moves the white
        // from word 0 to word 1.
        assertEquals(Color.WHITE, binding.bodyWords[0].getCurrentTextColor());
        assertEquals(1, plays(R.raw.hand));

        idle(300);
        // Tapping the body starts its frame animation and repeats the word, so hand is now counted
        // twice.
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
