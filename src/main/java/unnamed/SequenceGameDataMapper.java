/*
 * The outer class only hands out one WordSetMapper, made with it and reused for every call.
 * transform turns each row, in order, into a new WordSet, copying its six cards slot by slot
 * through FlashCardDataMapper's CardMapper. The result therefore has one set per input row, and an
 * empty input gives an empty list.
 */
package unnamed;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The sequence game's mapper: wordSetMapper turns six-card rows into WordSets.
 */
public final class SequenceGameDataMapper {
    private final WordSetMapper wordSetMapper = new WordSetMapper();

    @Inject
    public SequenceGameDataMapper() {
    }

    public WordSetMapper getWordSetMapper() {
        return wordSetMapper;
    }

    public static final class WordSetMapper {
        private final FlashCardDataMapper.CardMapper cardMapper = new FlashCardDataMapper.CardMapper();

        public ArrayList<WordSet> transform(ArrayList<FlashCardGroupItem> items) {
            ArrayList<WordSet> sets = new ArrayList<>();
            for (FlashCardGroupItem item : items) {
                WordSet set = new WordSet(0, 0);
                set.setFirst(cardMapper.map(item.getFirstCard()));
                set.setSecond(cardMapper.map(item.getSecondCard()));
                set.setThird(cardMapper.map(item.getThirdCard()));
                set.setFourth(cardMapper.map(item.getFourthCard()));
                set.setFifth(cardMapper.map(item.getFifthCard()));
                set.setSixth(cardMapper.map(item.getSixthCard()));
                sets.add(set);
            }
            return sets;
        }
    }
}
