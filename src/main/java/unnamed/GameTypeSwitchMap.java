/*
 * Builds two identical tables that map the GameType ordinal of four constants to the case numbers
 * 1 to 4; any other constant keeps 0, the default value in an int array.
 */
package unnamed;

public final class GameTypeSwitchMap {
    public static final int[] mapping = new int[GameType.values().length];
    public static final int[] secondMapping;

    static {
        mapping[GameType.FLASH_CARD.ordinal()] = 1;
        mapping[GameType.SENTENCE_GAME.ordinal()] = 2;
        mapping[GameType.WORD_GAME.ordinal()] = 3;
        mapping[GameType.SENTENCES.ordinal()] = 4;
        // Sizing the table from GameType.values() makes every ordinal a valid index.
        secondMapping = new int[GameType.values().length];
        secondMapping[GameType.FLASH_CARD.ordinal()] = 1;
        secondMapping[GameType.SENTENCE_GAME.ordinal()] = 2;
        secondMapping[GameType.WORD_GAME.ordinal()] = 3;
        secondMapping[GameType.SENTENCES.ordinal()] = 4;
    }
}
