/*
 * Runs fixed SQL against the card database and turns each cursor into a list. Flashcard queries
 * become FlashCardRecords, and the game and group tables come back as raw ContentValues rows for
 * DataEntityMapper to map. rows() is the one place that walks and closes a cursor, and cards()
 * builds on it.
 */
package unnamed;

import android.app.Application;
import android.content.ContentValues;
import android.database.DatabaseUtils;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.sqlcipher.Cursor;

/**
 * The card database (the asset that EnglishDatabaseHelper copies and opens) read for CardRepository.
 * Values go into the SQL as parameters.
 */
@Singleton
public final class DbProvider extends BaseDatabaseAccess implements IdbProvider {

    @Inject
    public DbProvider(Application application) {
        super(application);
    }

    @Override
    public ArrayList<FlashCardRecord> findAllFlashcards() {
        // An empty argument array is passed because the query has no placeholders.
        return cards(rawQuery("SELECT * FROM flashcard", new String[0]));
    }

    @Override
    public ArrayList<FlashCardRecord> findFlashcardsByType(int type) {
        return cards(rawQuery("SELECT * FROM flashcard WHERE type = ?", new String[]{String.valueOf(type)}));
    }

    @Override
    public ArrayList<FlashCardRecord> findFlashcardPage(Integer topicId, int bigCategoryId) {
        // Both ids are bound as strings, and rows come back in position order, the value that
        // cards() copies into each record's order field.
        return cards(rawQuery("SELECT * FROM flashcard WHERE topicid = ? AND bigcategoryid = ? ORDER BY position",
                new String[]{String.valueOf(topicId), String.valueOf(bigCategoryId)}));
    }

    @Override
    public ArrayList<FlashCardRecord> findFlashcardsById(int id) {
        return cards(rawQuery("SELECT * FROM flashcard WHERE id = ?", new String[]{String.valueOf(id)}));
    }

    @Override
    public ArrayList<ContentValues> findGroupItems() {
        return rows(rawQuery("SELECT * FROM group_item", new String[0]));
    }

    @Override
    public ArrayList<ContentValues> findMatchingGames() {
        return rows(rawQuery("SELECT * FROM matching_game", new String[0]));
    }

    @Override
    public ArrayList<ContentValues> findShuffledGames() {
        return rows(rawQuery("SELECT * FROM shuffled_game", new String[0]));
    }

    @Override
    public ArrayList<ContentValues> findDetailedGames() {
        return rows(rawQuery("SELECT * FROM detailed_game", new String[0]));
    }

    @Override
    public ArrayList<ContentValues> findLevelItems() {
        return rows(rawQuery("SELECT * FROM level_item", new String[0]));
    }

    private static ArrayList<ContentValues> rows(Cursor cursor) {
        ArrayList<ContentValues> rows = new ArrayList<>();
        try {
            // moveToNext starts before the first row, so the loop visits every row and an empty
            // result gives an empty list.
            while (cursor.moveToNext()) {
                ContentValues row = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(cursor, row);
                rows.add(row);
            }
        } finally {
            // Closing in finally frees the cursor even if copying a row throws.
            cursor.close();
        }
        return rows;
    }

    private static ArrayList<FlashCardRecord> cards(Cursor cursor) {
        ArrayList<FlashCardRecord> cards = new ArrayList<>();
        for (ContentValues row : rows(cursor)) {
            // Column names differ from record names: topicid becomes topic, bigcategoryid becomes
            // category and position becomes order.
            cards.add(new FlashCardRecord(row.getAsInteger("id"), row.getAsInteger("type"), row.getAsString("word"),
                    row.getAsString("image"), row.getAsString("meaning"), row.getAsString("audio"),
                    row.getAsString("sound"), row.getAsInteger("topicid"), row.getAsInteger("bigcategoryid"),
                    row.getAsInteger("position")));
        }
        return cards;
    }
}
