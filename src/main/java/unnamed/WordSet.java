/*
 * Holds six cards for one row of the sequence game, filled through the setters by
 * SequenceGameDataMapper's WordSetMapper. The fields are public as well, so code can read or
 * replace a slot directly, and the getters add nothing beyond that.
 */
package unnamed;

/**
 * Six independent slots, all null after construction. The setters accept null, and nothing keeps
 * the slots distinct or filled in order. The getters return the stored references.
 */
public final class WordSet {
    public FlashCardModel first;
    public FlashCardModel second;
    public FlashCardModel third;
    public FlashCardModel fourth;
    public FlashCardModel fifth;
    public FlashCardModel sixth;

    // Both arguments are ignored.
    public WordSet(int i, int j) {
    }

    /**
     * The getters are final and do no copying and no null check, so an empty slot shows up only
     * where a caller uses the card.
     */
    public final FlashCardModel getFirst() {
        return this.first;
    }

    public final FlashCardModel getSecond() {
        return this.second;
    }

    public final FlashCardModel getThird() {
        return this.third;
    }

    public final FlashCardModel getFourth() {
        return this.fourth;
    }

    public final FlashCardModel getFifth() {
        return this.fifth;
    }

    public final FlashCardModel getSixth() {
        return this.sixth;
    }

    public final void setFirst(FlashCardModel flashCardModel) {
        this.first = flashCardModel;
    }

    public final void setSecond(FlashCardModel flashCardModel) {
        this.second = flashCardModel;
    }

    public final void setThird(FlashCardModel flashCardModel) {
        this.third = flashCardModel;
    }

    public final void setFourth(FlashCardModel flashCardModel) {
        this.fourth = flashCardModel;
    }

    public final void setFifth(FlashCardModel flashCardModel) {
        this.fifth = flashCardModel;
    }

    public final void setSixth(FlashCardModel flashCardModel) {
        this.sixth = flashCardModel;
    }
}
