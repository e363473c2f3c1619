/*
 * Checks the app shell around the games: home buttons opening topic lists, a list tile opening its
 * game, back navigation, the rate dialog and store link, and the help dialog. Each test starts
 * from the shared setup, with MainActivity already on its home screen. Looper time is advanced by
 * hand with idle, so each wait stands for a delay the app schedules. Music is made an hour long
 * here, so any check that the music is not playing reflects a pause or stop, not the track ending.
 */
package callalor.englishforkids.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import callalor.englishforkids.R;
import unnamed.AppPreference;
import unnamed.AppTestBase;
import unnamed.FeatureFragment;
import unnamed.FillItFragment;
import unnamed.GameType;
import unnamed.HelperDialogFragment;
import unnamed.HomeFragment;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land")
public class ShellTest extends AppTestBase {
    /**
     * Keeps the looping music from reaching its end within any test's idle time, so the shared
     * setup's endless re-posting of a wrapped player never starts.
     */
    @Override
    protected boolean longMusic() {
        return true;
    }

    @Test
    public void homeButtonOpensItsTopicList() {
        // Clicking the word game button and waiting one second of looper time leaves a
        // FeatureFragment as the navigator's current screen.
        FeatureFragment list = openList(R.id.word_game_button);
        assertEquals(GameType.WORD_GAME, list.viewModel.getTypeLiveData().get());
        RecyclerView tiles = list.mViewDataBinding.itemFeature;
        assertEquals(9, tiles.getAdapter().getItemCount());
        // Each tile's second child is its title view; openTile in the shared base matches titles
        // the same way.
        TextView firstTitle = (TextView) ((android.view.ViewGroup) tiles.getChildAt(0)).getChildAt(1);
        assertEquals("WORD TYPING", firstTitle.getText().toString());
        assertNotNull(list.mViewDataBinding.titleImage.getDrawable());

        // the topic shown follows the bound type
        android.graphics.drawable.Drawable background = list.mViewDataBinding.rootLayout.getBackground();
        // Changing only the bound type, without navigating, must restyle the same list; idle gives
        // the binding time to apply it. The check compares drawable identity, not content.
        list.viewModel.setType(GameType.SENTENCES);
        idle(100);
        assertTrue(background != list.mViewDataBinding.rootLayout.getBackground());
    }

    @Test
    public void listTileOpensItsGameAndPausesTheMusic() {
        FeatureFragment list = openList(R.id.sentence_game_button);
        // The third tile of the sentence list leads to FillItFragment, and opening a game must
        // pause the home music.
        list.mViewDataBinding.itemFeature.getChildAt(2).performClick();
        idle(1000);
        assertTrue(main.getNavigator().getCurrentFragment() instanceof FillItFragment);
        assertFalse(main.player.isPlaying());
    }

    @Test
    public void backGoesFromTheListHomeAndFromHomeOut() {
        openList(R.id.flash_card_button);
        main.findViewById(R.id.back_button).performClick();
        idle(1000);
        assertTrue(main.getNavigator().getCurrentFragment() instanceof HomeFragment);

        // From home, back both stops the music and finishes the activity, instead of leaving the
        // app running.
        main.onBackPressed();
        assertFalse(main.player.isPlaying());
        assertTrue(main.isFinishing());
        // once gone, the activity frees its music
        MediaPlayer music = main.player;
        app.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
    }

    @Test
    public void rateButtonRatesAndOpensTheStore() {
        // The home rate button opens the dialog; the dialog's own rate button, with the same id,
        // both records the rating and launches the store.
        main.findViewById(R.id.rate_button).performClick();
        idle(100);
        assertTrue(main.dialogManager.getDialog().isShowing());
        main.dialogManager.getDialog().findViewById(R.id.rate_button).performClick();
        idle(100);
        assertTrue(new AppPreference(main.getApplication()).isRated());
        Intent store = shadowOf(main).getNextStartedActivity();
        // The started intent carries a store URI built from the app's package name; afterwards the
        // dialog manager holds no dialog.
        assertEquals("market://details?id=callalor.englishforkids", store.getDataString());
        assertNull(main.dialogManager.getDialog());
    }

    @Test
    public void ratingShowsAfterFiveMinutesUnlessRated() {
        // Five minutes of looper time, 300000 ms, is enough to bring up the rating prompt on its
        // own.
        idle(300000);
        assertTrue(main.dialogManager.getDialog().isShowing());
        main.dialogManager.getDialog().findViewById(R.id.later_button).performClick();
        idle(100);
        assertNull(main.dialogManager.getDialog());

        // The rated flag is set through the stored preference, so a freshly built activity reads
        // it and must not prompt after the same five minutes.
        main.preference.setRated();
        MainActivity rated = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(300000);
        assertNull(rated.dialogManager.getDialog());
    }

    @Test
    public void storeMissingShowsAToast() {
        // With activity checking on, Robolectric throws when no activity resolves the store
        // intent, and rateApp must catch that and show the toast.
        shadowOf(main.getApplication()).checkActivities(true);
        main.rateApp(true);
        assertEquals("Unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpShowsTheTextOfTheGame() {
        // The dialog is shown under a tag so it can be found again; it must show the matching help
        // string, and the close button must remove the fragment.
        HelperDialogFragment.Factory.newInstance(GameType.WORD_GAME, 14).show(main.getSupportFragmentManager(), "Helper Dialog");
        idle(100);
        HelperDialogFragment help = (HelperDialogFragment) main.getSupportFragmentManager().findFragmentByTag("Helper Dialog");
        TextView text = help.getDialog().findViewById(R.id.helper_text);
        assertEquals(main.getString(R.string.text_helper_word_game_topic_8), text.getText().toString());
        help.getDialog().findViewById(R.id.close_button).performClick();
        idle(100);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("Helper Dialog"));
    }
}
