/*
 * Builds the card mapper first and gives that same instance to the game-item mapper, so rounds and
 * plain card lists map cards the same way. Neither mapper holds state beyond that shared
 * reference.
 */
package unnamed;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The game screens' mapper: flashCardMapper turns cards into FlashCardModels, gameItemMapper turns
 * game entities into CardItems.
 */
public final class FlashCardDataMapper {
    private final CardMapper flashCardMapper = new CardMapper();
    private final GameItemMapper gameItemMapper = new GameItemMapper(flashCardMapper);

    @Inject
    public FlashCardDataMapper() {
    }

    public CardMapper getFlashCardMapper() {
        return flashCardMapper;
    }

    public GameItemMapper getGameItemMapper() {
        return gameItemMapper;
    }

    public static final class CardMapper {
        /**
         * The card's title is the model's name, its meaning the question and its group the matchId;
         * a missing card stays null.
         */
        public FlashCardModel map(FlashCard card) {
            if (card == null) {
                return null;
            }
            // The two nulls fill FlashCardModel slots this mapper has no data for; id, topic and
            // category pass through unchanged.
            return new FlashCardModel(card.getId(), card.getTopic(), card.getTitle(), card.getImage(), card.getMeaning(),
                    card.getAudio(), card.getSound(), null, null, card.getCategory(), card.getGroup());
        }

        public ArrayList<FlashCardModel> map(ArrayList<FlashCard> cards) {
            ArrayList<FlashCardModel> models = new ArrayList<>();
            for (FlashCard card : cards) {
                // A null element maps to a null model, so the result keeps the input's size and
                // order.
                models.add(map(card));
            }
            return models;
        }
    }

    public static final class GameItemMapper {
        private final CardMapper cardMapper;

        GameItemMapper(CardMapper cardMapper) {
            this.cardMapper = cardMapper;
        }

        /** The entity's name, image and audio are the right answer's. */
        public ArrayList<CardItem> map(ArrayList<FlashCardGameEntity> games) {
            ArrayList<CardItem> items = new ArrayList<>();
            for (FlashCardGameEntity game : games) {
                // Each of the seven slots is mapped separately, and an empty slot in the entity
                // gives a null card in the CardItem. Example: an entity whose fifth to seventh
                // cards are null yields a CardItem with those three null.
                items.add(new CardItem(game.getName(), game.getImage(), game.getAudio(),
                        cardMapper.map(game.getFirstCard()), cardMapper.map(game.getSecondCard()),
                        cardMapper.map(game.getThirdCard()), cardMapper.map(game.getFourthCard()),
                        cardMapper.map(game.getFifthCard()), cardMapper.map(game.getSixthCard()),
                        cardMapper.map(game.getSeventhCard())));
            }
            return items;
        }
    }
}
