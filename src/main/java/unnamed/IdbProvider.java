/*
 * Read-only queries over the card database: record lists for card lookups by type, id or page, and
 * raw ContentValues rows for the game tables, left for a mapper to convert.
 */
package unnamed;

import android.content.ContentValues;

import java.util.ArrayList;

/**
 * The rows of the card database. Cards come as records; the rows of the game tables come as column
 * values, which DataEntityMapper turns into entities.
 */
public interface IdbProvider {
    ArrayList<FlashCardRecord> findAllFlashcards();

    ArrayList<FlashCardRecord> findFlashcardsByType(int type);

    /** One set of cards (topicId, bigCategoryId) in its order. */
    ArrayList<FlashCardRecord> findFlashcardPage(Integer topicId, int bigCategoryId);

    ArrayList<FlashCardRecord> findFlashcardsById(int id);

    ArrayList<ContentValues> findGroupItems();

    ArrayList<ContentValues> findMatchingGames();

    ArrayList<ContentValues> findShuffledGames();

    ArrayList<ContentValues> findDetailedGames();

    ArrayList<ContentValues> findLevelItems();
}
