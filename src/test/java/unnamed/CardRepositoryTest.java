/*
 * Checks CardRepository against the real asset database, copied into the app's database path the
 * first time DbProvider is built. Each load returns an Rx stream that the test reads with
 * blockingFirst. It then checks the shape of the cards: which set a page holds, which cards are
 * shuffled and which keep their database order, and how game rows' card ids match the card objects
 * filled in for them. A final test runs a use case through the real SchedulerProvider to show the
 * load runs off the main thread and delivers its result on it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardRepositoryTest {
    /** GameType's values of the flash cards and sentences topics. */
    private static final int FLASH_CARD = 1, SENTENCES = 4;
    /**
     * Runs with a bare Application, so only the repository stack under test is built, not the
     * app's own startup.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private CardRepository repository() {
        // The empty anonymous PreferenceStore falls back to every default method the interface
        // has.
        return new CardRepository(new AppExecutors(), new PreferenceStore() { }, new DataEntityMapper(), new DbProvider(app));
    }

    private static List<Integer> ids(FlashCard... cards) {
        List<Integer> ids = new ArrayList<>();
        for (FlashCard card : cards) {
            ids.add(card.getId());
        }
        return ids;
    }

    private static List<String> titles(List<FlashCard> cards) {
        List<String> titles = new ArrayList<>();
        for (FlashCard card : cards) {
            titles.add(card.getTitle());
        }
        return titles;
    }

    @Test
    public void firstUseCopiesTheAssetDatabase() {
        // Each Robolectric test gets a fresh data directory, so the database file is absent until
        // DbProvider's constructor copies it.
        assertFalse(app.getDatabasePath("englishforkids_android_db.sqlite").exists());
        DbProvider db = new DbProvider(app);
        assertTrue(app.getDatabasePath("englishforkids_android_db.sqlite").exists());
        assertEquals(52, db.findAllFlashcards().size());
    }

    @Test
    public void loadCardPageGivesOneSetInOrder() {
        CardRepository repository = repository();
        // A page is one set of one topic, here set 2 of the flash cards, in database order; the
        // sound file is filled in from the row.
        ArrayList<FlashCard> animals = repository.loadCardPage(2, FLASH_CARD).blockingFirst();
        assertEquals(Arrays.asList("cat", "dog"), titles(animals));
        assertEquals("cat_sound.mp3", animals.get(0).getSound());
        ArrayList<FlashCard> numbers = repository.loadCardPage(20, FLASH_CARD).blockingFirst();
        assertEquals("a_a_a1.png", numbers.get(0).getImage());
        assertEquals(Arrays.asList("I eat an apple", "I read a book"),
                titles(repository.loadCardPage(3, SENTENCES).blockingFirst()));
    }

    @Test
    public void everySetOfTheFeatureScreensHasCards() {
        CardRepository repository = repository();
        // Each id is checked for at least two cards, since a set with fewer could not fill a game.
        for (int id : new int[]{1, 20, 2, 7, 3, 4, 6, 14, 11, 9, 5, 15, 12, 13, 10, 16, 8, 17, 31, 30}) {
            assertTrue("flash cards " + id, repository.loadCardPage(id, FLASH_CARD).blockingFirst().size() >= 2);
        }
        for (int id = 1; id <= 6; id++) {
            assertTrue("sentences " + id, repository.loadCardPage(id, SENTENCES).blockingFirst().size() >= 2);
        }
    }

    @Test
    public void everyCardMediaNameHasItsResource() {
        for (FlashCard card : repository().loadCardList(false).blockingFirst()) {
            // getIdentifier returns 0 when no resource has that name, so each name has its
            // extension stripped before lookup and the file name is the failure message. A card
            // with no sound is allowed.
            assertNotEquals(card.getImage(), 0, app.getResources().getIdentifier(card.getImage().replaceAll("\\.(png|jpg)$", ""), "drawable", app.getPackageName()));
            assertNotEquals(card.getAudio(), 0, app.getResources().getIdentifier(card.getAudio().replace(".mp3", ""), "raw", app.getPackageName()));
            if (card.getSound() != null) {
                assertNotEquals(card.getSound(), 0, app.getResources().getIdentifier(card.getSound().replace(".mp3", ""), "raw", app.getPackageName()));
            }
        }
    }

    @Test
    public void loadCardListGivesTheSentencesOrAllCards() {
        CardRepository repository = repository();
        ArrayList<FlashCard> sentences = repository.loadCardList(true).blockingFirst();
        // true gives only the sentences; false gives every card, sentences included, the same 52
        // the database holds.
        assertEquals(12, sentences.size());
        for (FlashCard card : sentences) {
            assertTrue(card.getTitle(), card.getTitle().startsWith("I "));
        }
        assertEquals(52, repository.loadCardList(false).blockingFirst().size());
    }

    @Test
    public void loadMatchingCardsMakesTheOddCardTheAnswer() {
        ArrayList<FlashCardGameEntity> games = repository().loadMatchingCards().blockingFirst();
        assertEquals(2, games.size());
        for (FlashCardGameEntity game : games) {
            // Set equality checks that the four card objects are exactly the row's four ids, in
            // any order.
            assertEquals(new HashSet<>(Arrays.asList(game.getFlashcardMain(), game.getFlashcardId1(), game.getFlashcardId2(), game.getFlashcardId3())),
                    new HashSet<>(ids(game.getFirstCard(), game.getSecondCard(), game.getThirdCard(), game.getFourthCard())));
        }
        // As the different-one screen checks it: exactly one option's name is the answer.
        for (CardItem item : new FlashCardDataMapper().getGameItemMapper().map(games)) {
            int answers = 0;
            for (FlashCardModel option : Arrays.asList(item.getFirstCard(), item.getSecondCard(), item.getThirdCard(), item.getFourthCard())) {
                answers += option.getName().equals(item.getAnswerName()) ? 1 : 0;
            }
            assertEquals(1, answers);
        }
    }

    @Test
    public void loadShuffledCardsShufflesAllFourOrTheFirstTwo() {
        CardRepository repository = repository();
        // With true, all four slots may be shuffled, so only the set of ids is compared.
        for (FlashCardGameEntity game : repository.loadShuffledCards(true).blockingFirst()) {
            assertEquals(new HashSet<>(Arrays.asList(game.getFlashcardMain(), game.getFlashcardId1(), game.getFlashcardId2(), game.getFlashcardId3())),
                    new HashSet<>(ids(game.getFirstCard(), game.getSecondCard(), game.getThirdCard(), game.getFourthCard())));
        }
        ArrayList<FlashCardGameEntity> games = repository.loadShuffledCards(false).blockingFirst();
        assertEquals(3, games.size());
        for (FlashCardGameEntity game : games) {
            // With false, only the first two slots swap between themselves; the third and fourth
            // keep the row's id order.
            assertEquals(new HashSet<>(Arrays.asList(game.getFlashcardMain(), game.getFlashcardId1())),
                    new HashSet<>(ids(game.getFirstCard(), game.getSecondCard())));
            assertEquals(Arrays.asList(game.getFlashcardId2(), game.getFlashcardId3()), ids(game.getThirdCard(), game.getFourthCard()));
        }
    }

    @Test
    public void loadDetailedCardsKeepsTheFifthCardAndRepeatsTwo() {
        CardRepository repository = repository();
        for (FlashCardGameEntity game : repository.loadDetailedCards(true).blockingFirst()) {
            // The fifth card is never shuffled away: it is always the row's fifth id.
            assertEquals(game.getFlashcardId4(), game.getFifthCard().getId());
        }
        ArrayList<FlashCardGameEntity> games = repository.loadDetailedCards(false).blockingFirst();
        assertEquals(4, games.size());
        for (FlashCardGameEntity game : games) {
            assertEquals(Arrays.asList(game.getFlashcardId2(), game.getFlashcardId3(), game.getFlashcardId4()),
                    ids(game.getThirdCard(), game.getFourthCard(), game.getFifthCard()));
            List<Integer> firstFour = ids(game.getFirstCard(), game.getSecondCard(), game.getThirdCard(), game.getFourthCard());
            // The sixth and seventh cards repeat two different cards from the first four.
            assertTrue(firstFour.contains(game.getSixthCard().getId()));
            assertTrue(firstFour.contains(game.getSeventhCard().getId()));
            assertNotEquals(game.getSixthCard(), game.getSeventhCard());
        }
    }

    @Test
    public void loadFullCardsFillsTheSixCardsOfEachRow() {
        ArrayList<FlashCardGroupItem> items = repository().loadFullCards().blockingFirst();
        assertEquals(2, items.size());
        for (FlashCardGroupItem item : items) {
            // Unlike the shuffled loads, every one of the six slots keeps its row id order.
            assertEquals(Arrays.asList(item.getFirstFlashcardId(), item.getSecondFlashcardId(), item.getThirdFlashcardId(),
                    item.getFourthFlashcardId(), item.getFifthFlashcardId(), item.getSixthFlashcardId()),
                    ids(item.getFirstCard(), item.getSecondCard(), item.getThirdCard(), item.getFourthCard(), item.getFifthCard(), item.getSixthCard()));
        }
    }

    @Test
    public void loadLevelCardsSplitsThePairsIntoTwoColumns() {
        ArrayList<ListItem> items = repository().loadLevelCards().blockingFirst();
        assertEquals(2, items.size());
        for (ListItem item : items) {
            HashSet<Integer> groups = new HashSet<>(Arrays.asList(1, 2, 3));
            // Each column of three cards holds groups 1, 2 and 3 once each.
            assertEquals(groups, new HashSet<>(Arrays.asList(item.getFirstCard().getGroup(), item.getSecondCard().getGroup(), item.getThirdCard().getGroup())));
            assertEquals(groups, new HashSet<>(Arrays.asList(item.getFourthCard().getGroup(), item.getFifthCard().getGroup(), item.getSixthCard().getGroup())));
            // Slots 1 to 3 hold the second card of each pair.
            assertEquals(new HashSet<>(Arrays.asList(item.getSecondFlashcardId(), item.getFourthFlashcardId(), item.getSixthFlashcardId())),
                    new HashSet<>(ids(item.getFirstCard(), item.getSecondCard(), item.getThirdCard())));
        }
    }

    @Test
    public void useCaseLoadsOffTheMainThreadAndDeliversOnIt() throws InterruptedException {
        CardRepository repository = repository();
        List<String> delivered = new ArrayList<>();
        boolean[] onMain = {false, false};
        // The real SchedulerProvider is used here, not the io handler from the shared base, so the
        // load runs on a real background thread.
        new GetFlashCardUseCase(repository, new SchedulerProvider()).execute(new UseCaseCallback<ArrayList<FlashCard>>() {
            @Override
            public void onSuccess(ArrayList<FlashCard> cards) {
                onMain[0] = Looper.myLooper() == Looper.getMainLooper();
                delivered.addAll(titles(cards));
            }

            @Override
            public void onComplete() {
                onMain[1] = true;
            }

            @Override
            public void onError(Throwable e) {
                throw new AssertionError(e);
            }
        }, new FlashCardParams(FLASH_CARD, 2), true);
        // Nothing is delivered when execute returns, which shows the load did not run
        // synchronously on the calling thread.
        assertTrue(delivered.isEmpty());
        // Polls for up to 500 passes of 10 ms, running due main looper tasks each time, until
        // onComplete has been posted and run.
        for (int i = 0; i < 500 && !onMain[1]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Delivery on the main looper means the result was observed there, not on the loading
        // thread.
        assertTrue(onMain[0]);
        assertEquals(Arrays.asList("cat", "dog"), delivered);
    }
}
