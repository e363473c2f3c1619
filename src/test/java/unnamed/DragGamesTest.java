/*
 * Each game is played through the root activity's touch dispatch, so the DragView's own touch
 * handling sees real finger events. A game checks the order only once a move is made. A wrong
 * order must play no word, while the right order plays the word, then the result, then moves on.
 * move is either a drag from one piece to another or two separate taps. The ordering helpers rely
 * on a move swapping the two pieces.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import callalor.englishforkids.R;
import callalor.englishforkids.view.main.home.fillit.viewmodel.FillItViewModel;
import callalor.englishforkids.view.main.home.sequencegame.viewmodel.SequenceGameViewModel;
import callalor.englishforkids.widgets.DragView;

/** Fill it, fill word and the sequence game, played on their DragView as a child plays them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w640dp-h360dp-land")
public class DragGamesTest extends AppTestBase {
    private void touch(int action, View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        long now = SystemClock.uptimeMillis();
        // Presses at the view's centre in screen coordinates, which is what the activity's
        // dispatch expects.
        MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
        main.dispatchTouchEvent(event);
        event.recycle();
    }

    private View piece(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private List<String> pieces(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View view = piece(list, i);
            // Text pieces show their text; image pieces carry their binding as the view tag, and
            // its text names the picture.
            names.add(view instanceof TextView ? ((TextView) view).getText().toString() : ((ItemDragViewImageBinding) view.getTag()).text);
        }
        return names;
    }

    /** Drags piece from onto piece to, or with dragging off taps the one and then the other. */
    private void move(RecyclerView list, int from, int to, boolean drag) {
        touch(MotionEvent.ACTION_DOWN, piece(list, from));
        if (drag) {
            touch(MotionEvent.ACTION_MOVE, piece(list, to));
        } else {
            touch(MotionEvent.ACTION_UP, piece(list, from));
            idle(10);
            touch(MotionEvent.ACTION_DOWN, piece(list, to));
        }
        touch(MotionEvent.ACTION_UP, piece(list, to));
        idle(10);
    }

    /** A move that leaves the pieces out of order: the game must not go on. */
    private void moveWrong(RecyclerView list, List<String> answer, boolean drag) {
        List<String> now = pieces(list);
        for (int to = 1; to < now.size(); to++) {
            // Tries swapping piece 0 with each later piece and makes the first swap whose result
            // is not the answer; a list of two pieces may have no such swap.
            List<String> after = new ArrayList<>(now);
            Collections.swap(after, 0, to);
            if (!after.equals(answer)) {
                move(list, 0, to, drag);
                return;
            }
        }
    }

    private void putInOrder(RecyclerView list, List<String> answer, boolean drag) {
        boolean moved = false;
        for (int i = 0; i < answer.size(); i++) {
            List<String> now = pieces(list);
            if (!now.get(i).equals(answer.get(i))) {
                // The index within the later pieces plus i + 1 gives the absolute position. For
                // example, [b, c, a] toward [a, b, c]: a is at 2, swapped to 0 giving [a, c, b];
                // then b moves from 2 to 1.
                move(list, now.subList(i + 1, now.size()).indexOf(answer.get(i)) + i + 1, i, drag);
                moved = true;
            }
        }
        if (!moved) {
            // When the pieces already started in order, tapping piece 0 twice still makes a move
            // so the game checks the order.
            move(list, 0, 0, false);
        }
    }

    private void playFillIt(int topic, String title, boolean sentence) {
        FillItFragment game = openTile(topic, title);
        FillItViewModel viewModel = game.viewModel;
        DragView drag = game.mViewDataBinding.dragWord;
        RecyclerView list = drag.findViewById(R.id.rv_word);
        assertEquals(View.VISIBLE, drag.getVisibility());
        assertNotNull(game.mViewDataBinding.ivFlashCard.getBackground());

        String name = viewModel.getCurrentCard().get().getName();
        // A sentence splits on spaces into words; a word splits before every character except the
        // first, into single letters.
        List<String> answer = sentence ? Arrays.asList(name.split(" ")) : Arrays.asList(name.split("(?!^)"));
        List<String> shown = pieces(list);
        assertEquals(answer.size(), shown.size());
        Collections.sort(shown);
        List<String> sorted = new ArrayList<>(answer);
        Collections.sort(sorted);
        assertEquals(sorted, shown);

        // Only with more than two pieces is a wrong swap surely possible; it must not start the
        // word player.
        if (answer.size() > 2) {
            moveWrong(list, answer, sentence);
            assertNull(viewModel.wordPlayer);
        }
        putInOrder(list, answer, sentence);
        assertEquals(answer, pieces(list));
        assertTrue(viewModel.wordPlayer.isPlaying());
        // The word sound lasts 200 ms, so 250 ms later the result sound plays, and after another
        // 250 ms resultIndex has advanced to 1.
        idle(250);
        assertTrue(viewModel.resultPlayer.isPlaying());
        idle(250);
        assertEquals(1, viewModel.resultIndex);

        // Tapping the name moves to the next card; its pieces match that card's word or letter
        // count, and the name is hidden again.
        drag.findViewById(R.id.tv_name).performClick();
        idle(100);
        assertEquals(1, viewModel.indexCard);
        String next = viewModel.getCurrentCard().get().getName();
        assertEquals(sentence ? next.split(" ").length : next.length(), pieces(list).size());
        assertEquals(View.GONE, drag.findViewById(R.id.tv_name).getVisibility());
    }

    @Test
    public void fillItPutsTheWordsOfASentenceInOrder() {
        playFillIt(R.id.sentence_game_button, "FILL IT", true);
    }

    @Test
    public void fillWordPutsTheLettersOfAWordInOrder() {
        playFillIt(R.id.word_game_button, "FILL WORD", false);
    }

    @Test
    public void sequenceGamePutsSixPicturesInOrder() {
        SequenceGameFragment game = openTile(R.id.word_game_button, "SEQUENCE GAME");
        SequenceGameViewModel viewModel = game.viewModel;
        RecyclerView list = game.mViewDataBinding.dragWord.findViewById(R.id.rv_image);
        WordSet set = viewModel.getCurrentCard().get();
        // The answer is the set's six image names in order, compared against the names held in
        // each image piece's binding.
        List<String> answer = Arrays.asList(set.getFirst().getImageName(), set.getSecond().getImageName(),
                set.getThird().getImageName(), set.getFourth().getImageName(), set.getFifth().getImageName(),
                set.getSixth().getImageName());
        assertEquals(6, pieces(list).size());
        for (int i = 0; i < 6; i++) {
            assertNotNull(((android.widget.ImageView) piece(list, i)).getDrawable());
        }

        moveWrong(list, answer, true);
        assertNull(viewModel.wordPlayer);
        putInOrder(list, answer, true);
        assertTrue(viewModel.wordPlayer.isPlaying());
        // The reward starts only after 1300 ms of looper time, with the index still 0; 200 ms
        // later the streak and index are 1 and a new set is shown.
        idle(1300);
        assertTrue(viewModel.rewardPlayer.isPlaying());
        assertEquals(0, viewModel.currentIndex);
        idle(200);
        assertEquals(1, viewModel.streak);
        assertEquals(1, viewModel.currentIndex);
        assertTrue(viewModel.getCurrentCard().get() != set);
        assertEquals(View.GONE, game.mViewDataBinding.dragWord.findViewById(R.id.tv_success).getVisibility());

        // The game's back button returns to the topic list, not to home.
        game.mViewDataBinding.backButton.performClick();
        idle(1000);
        assertTrue(main.getNavigator().getCurrentFragment() instanceof FeatureFragment);
    }
}
