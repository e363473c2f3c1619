/*
 * Shared setup for the Robolectric app tests, plus helpers that stand in for a child's taps and
 * drags. Before each test it installs a media info provider that records every data source set on
 * a MediaPlayer. It also routes Rx io work onto the calling thread and builds MainActivity,
 * letting it settle for a second of looper time. Navigation helpers click home buttons and list
 * tiles, then return the current fragment cast to whatever type the caller assigns it to. The
 * caller must pick the right type, or the cast fails at the assignment. Time only moves when idle
 * is called, so the helpers idle after each action to let animations, sounds and fragment
 * transactions run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import com.google.android.gms.ads.AdView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import callalor.englishforkids.R;
import callalor.englishforkids.view.main.MainActivity;

/** The app tests' shared start: sounds recorded, Rx io work run in place, MainActivity on its home screen. */
public abstract class AppTestBase {
    /**
     * Every data source set on any player is appended here, in order. The list is synchronized
     * because a source may be set from whichever thread creates the player.
     */
    protected final List<DataSource> played = Collections.synchronizedList(new ArrayList<>());
    protected ActivityController<MainActivity> app;
    protected MainActivity main;

    /** Sounds last 0.2 s. With longMusic the looping music lasts an hour: ShadowMediaPlayer re-posts a looping player's end without end once it wraps. */
    public static void sounds(List<DataSource> played, boolean longMusic) {
        DataSource music = source(R.raw.duck1);
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            // Each player is given a duration in ms and no preparation delay. Only the music
            // source gets the hour-long duration, and only when longMusic is on.
            return new ShadowMediaPlayer.MediaInfo(longMusic && source.equals(music) ? 3600000 : 200, 0);
        });
    }

    /**
     * Tests that need the hour-long music override this to return true.
     */
    protected boolean longMusic() {
        return false;
    }

    @Before
    public void start() {
        // The provider and the Rx handler must be in place before the activity is built, since its
        // setup already creates players and may start io work.
        sounds(played, longMusic());
        // Trampoline runs io work at once on the subscribing thread, so repository loads finish
        // without real background threads.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        app = Robolectric.buildActivity(MainActivity.class).setup();
        main = app.get();
        idle(1000);
    }

    @After
    public void reset() {
        // Puts Rx's schedulers back so one test's handler does not leak into the next.
        RxJavaPlugins.reset();
    }

    protected static void idle(long ms) {
        // Advances the paused main looper's clock by ms and runs every task that falls due,
        // including posted delays and animation frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    protected static DataSource source(int rawId) {
        // Builds the same resource URI form the app uses when it sets a data source, so sources
        // compare equal in the played list.
        return DataSource.toDataSource("android.resource://callalor.englishforkids/" + rawId);
    }

    protected int plays(int rawId) {
        // Counts how many times that sound was set on a player. A sound set once and played once
        // counts 1.
        return Collections.frequency(played, source(rawId));
    }

    /** Taps a topic on the home screen and returns its list of games. */
    protected FeatureFragment openList(int button) {
        main.findViewById(button).performClick();
        idle(1000);
        return (FeatureFragment) main.getNavigator().getCurrentFragment();
    }

    @SuppressWarnings("unchecked")
    protected <T extends BaseFragment> T openTile(int topic, String title) {
        return openTile(openList(topic), title);
    }

    @SuppressWarnings("unchecked")
    protected <T extends BaseFragment> T openTile(FeatureFragment list, String title) {
        // The tile is matched by the text of its second child, and the click is followed by two
        // seconds of idle so the game screen's enter transition completes.
        RecyclerView tiles = list.mViewDataBinding.itemFeature;
        for (int i = 0; i < tiles.getChildCount(); i++) {
            ViewGroup tile = (ViewGroup) tiles.getChildAt(i);
            if (title.equals(((TextView) tile.getChildAt(1)).getText().toString())) {
                tile.performClick();
            }
        }
        idle(2000);
        return showsBanner(main.getNavigator().getCurrentFragment());
    }

    @SuppressWarnings("unchecked")
    protected <T extends BaseFragment> T openTile(int topic, int position) {
        RecyclerView tiles = openList(topic).mViewDataBinding.itemFeature;
        // Scrolling first makes the RecyclerView lay out the holder at that position;
        // findViewHolderForAdapterPosition gives null for a position not laid out.
        tiles.scrollToPosition(position);
        idle(100);
        tiles.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(1000);
        return showsBanner(main.getNavigator().getCurrentFragment());
    }

    /**
     * A game screen with a contain_ad frame shows the placeholder banner there once laid out (word
     * typing's fragment adds no ad).
     */
    @SuppressWarnings("unchecked")
    private static <T extends BaseFragment> T showsBanner(BaseFragment game) {
        // Screens without a contain_ad frame are returned unchecked.
        ViewGroup frame = game.getView().findViewById(R.id.contain_ad);
        if (frame == null) {
            return (T) game;
        }
        AdView banner = null;
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i) instanceof AdView) {
                banner = (AdView) frame.getChildAt(i);
            }
        }
        assertEquals("Ad", banner.getText().toString());
        return (T) game;
    }

    /** The position, 0 to 3, of the option that the round's answer names. */
    protected static int rightOption(CardItem round) {
        // Options are ordered first to fourth so the returned index lines up with the four squares
        // or ticks a screen lays out in the same order.
        FlashCardModel[] options = {round.getFirstCard(), round.getSecondCard(), round.getThirdCard(), round.getFourthCard()};
        int right = 0;
        while (!options[right].getName().equals(round.getAnswerName())) {
            right++;
        }
        return right;
    }

    /** Waits until data is there: it loads once the enter animation's wait thread has posted to the main looper. */
    protected static void await(Supplier<Object> data) throws InterruptedException {
        // Each pass sleeps 20 ms of real time for the wait thread, then runs 100 ms of looper
        // time. After 50 passes it returns even if data is still null, about one second of real
        // time and five seconds of looper time.
        for (int i = 0; i < 50 && data.get() == null; i++) {
            Thread.sleep(20);
            idle(100);
        }
    }

    /** Drags the view by the finger onto the target, lets go, and waits for it to land. */
    protected static void drag(View card, View target) {
        Rect from = new Rect();
        Rect to = new Rect();
        card.getGlobalVisibleRect(from);
        target.getGlobalVisibleRect(to);
        // The press is at (10, 10) inside the card, and the move adds the offset between the two
        // views plus 5 px. For example, card.left 100 and target.left 300 give x = 10 + 200 + 5 =
        // 215, which ends 5 px right of where the pressed point would sit over the target.
        float x = 10 + to.left - from.left + 5;
        float y = 10 + to.top - from.top + 5;
        long now = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
        // The pause between move and up lets the drag register a position before the finger lifts;
        // the final two seconds let the drop animation land.
        idle(100);
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        idle(2000);
    }
}
