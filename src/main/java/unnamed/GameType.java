package unnamed;

/**
 * The four topics of the home screen. value is the topic's number in the card database.
 */
public enum GameType {
    FLASH_CARD(1),
    SENTENCE_GAME(2),
    WORD_GAME(3),
    SENTENCES(4);

    private final int value;

    GameType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
