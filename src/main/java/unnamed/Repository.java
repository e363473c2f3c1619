/*
 * Every load returns an RxJava Observable of a list for a use case to run; the Boolean and integer
 * arguments, such as isLevel1 or topicId, choose what is loaded.
 */
package unnamed;

import java.util.ArrayList;

import io.reactivex.Observable;

/**
 * The cards and game rounds the use cases load; CardRepository builds them from the card database.
 */
public interface Repository {
    Observable<ArrayList<FlashCard>> loadCardList(Boolean isAcoustic);

    Observable<ArrayList<FlashCard>> loadCardPage(Integer topicId, int bigCategoryId);

    Observable<ArrayList<FlashCardGroupItem>> loadFullCards();

    Observable<ArrayList<FlashCardGameEntity>> loadMatchingCards();

    Observable<ArrayList<FlashCardGameEntity>> loadShuffledCards(Boolean isLevel1);

    Observable<ArrayList<FlashCardGameEntity>> loadDetailedCards(Boolean isLevel1);

    Observable<ArrayList<ListItem>> loadLevelCards();
}
