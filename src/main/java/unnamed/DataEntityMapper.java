/*
 * Holds one instance of each table mapper and hands them out through getters; the mappers keep no
 * state, so the same instance serves every call. Each mapper walks the ContentValues rows in order
 * and builds one object per row, reading columns by name with getAsInteger and getAsString. An
 * empty row list gives an empty result.
 */
package unnamed;

import android.content.ContentValues;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Turns the card database's rows into entities: records into cards (FlashCardTransformer), and the
 * game tables' rows into game entities, six-card group items and level items.
 */
public final class DataEntityMapper {
    private final FlashCardTransformer cardMapper = new FlashCardTransformer();
    private final GameMapper gameMapper = new GameMapper();
    private final GroupItemMapper groupItemMapper = new GroupItemMapper();
    private final ListItemMapper listItemMapper = new ListItemMapper();

    @Inject
    public DataEntityMapper() {
    }

    public FlashCardTransformer getCardMapper() {
        return cardMapper;
    }

    public GameMapper getGameMapper() {
        return gameMapper;
    }

    public GroupItemMapper getGroupItemMapper() {
        return groupItemMapper;
    }

    public ListItemMapper getListItemMapper() {
        return listItemMapper;
    }

    public static final class GameMapper {
        /** flashcardid4 is null for rows without that column. */
        public ArrayList<FlashCardGameEntity> mapGames(ArrayList<ContentValues> rows) {
            ArrayList<FlashCardGameEntity> games = new ArrayList<>();
            for (ContentValues row : rows) {
                // The arguments follow the entity constructor, not the table: the main card, the
                // first card, then category and topic, then the remaining card ids and the name,
                // image, audio and sound text.
                games.add(new FlashCardGameEntity(row.getAsInteger("flashcardmain"), row.getAsInteger("flashcardid1"),
                        row.getAsInteger("bigcategoryid"), row.getAsInteger("topicid"), row.getAsInteger("flashcardid2"),
                        row.getAsInteger("flashcardid3"), row.getAsInteger("flashcardid4"), row.getAsString("name"),
                        row.getAsString("image"), row.getAsString("audio"), row.getAsString("sound")));
            }
            return games;
        }

        /** The detailed rows are the game rows with a fifth card, flashcardid4. */
        public ArrayList<FlashCardGameEntity> mapDetailedGames(ArrayList<ContentValues> rows) {
            // Reads exactly the same columns as mapGames.
            return mapGames(rows);
        }
    }

    public static final class GroupItemMapper {
        public ArrayList<FlashCardGroupItem> mapGroupItems(ArrayList<ContentValues> rows) {
            ArrayList<FlashCardGroupItem> items = new ArrayList<>();
            for (ContentValues row : rows) {
                // All six columns must hold integers: getAsInteger gives null for a missing or
                // unconvertible value, and unboxing that null into the Int parameter throws
                // NullPointerException.
                items.add(new FlashCardGroupItem(row.getAsInteger("flashcardid1"), row.getAsInteger("flashcardid2"),
                        row.getAsInteger("flashcardid3"), row.getAsInteger("flashcardid4"),
                        row.getAsInteger("flashcardid5"), row.getAsInteger("flashcardid6")));
            }
            return items;
        }
    }

    public static final class ListItemMapper {
        public ArrayList<ListItem> mapItems(ArrayList<ContentValues> rows) {
            ArrayList<ListItem> items = new ArrayList<>();
            for (ContentValues row : rows) {
                // Reads the same six columns as the group items but builds ListItem, the
                // related-items game's type.
                items.add(new ListItem(row.getAsInteger("flashcardid1"), row.getAsInteger("flashcardid2"),
                        row.getAsInteger("flashcardid3"), row.getAsInteger("flashcardid4"),
                        row.getAsInteger("flashcardid5"), row.getAsInteger("flashcardid6")));
            }
            return items;
        }
    }
}
