/*
 * Plain data holders for the card tables and game rounds: records come from the database and
 * become FlashCards, and group items get their six cards after mapping by id. Kotlin's nullable
 * types mark the values that may be absent, such as id, meaning and sound. ListItem adds no
 * members; it gives the related-items rows their own type.
 */
package unnamed

/** One row of the card database's flashcard table, as IdbProvider reads it. */
class FlashCardRecord(
    val id: Int?, val type: Int, val word: String, val image: String, val meaning: String?,
    val audio: String, val sound: String?, val topic: Int, val category: Int, val order: Int
)

/** A card as the loaders give it, made from a record by FlashCardTransformer. */
class FlashCard(
    val id: Int?, val type: Int, val title: String, val image: String, val meaning: String?,
    val audio: String, val sound: String?, val topic: Int, val category: Int, val order: Int
) {
    /** Set by loadLevelCards: the two cards of a pair share a group (1 to 3). */
    var group: Int? = null
}

/** A six-card row (the sequence game's); the loader fills the cards from the six ids. */
open class FlashCardGroupItem(
    val firstFlashcardId: Int, val secondFlashcardId: Int, val thirdFlashcardId: Int,
    val fourthFlashcardId: Int, val fifthFlashcardId: Int, val sixthFlashcardId: Int
) {
    /**
     * All six stay null until the loader fills them from the ids above, so readers must handle
     * null.
     */
    var firstCard: FlashCard? = null
    var secondCard: FlashCard? = null
    var thirdCard: FlashCard? = null
    var fourthCard: FlashCard? = null
    var fifthCard: FlashCard? = null
    var sixthCard: FlashCard? = null
}

/** A six-card row of the related-items game: three pairs of related cards. */
class ListItem(
    firstFlashcardId: Int, secondFlashcardId: Int, thirdFlashcardId: Int,
    fourthFlashcardId: Int, fifthFlashcardId: Int, sixthFlashcardId: Int
) : FlashCardGroupItem(firstFlashcardId, secondFlashcardId, thirdFlashcardId, fourthFlashcardId, fifthFlashcardId, sixthFlashcardId)

/**
 * One round of a game screen, made from a FlashCardGameEntity: the right answer's name, image and
 * audio, and the round's cards in the entity's slots.
 */
class CardItem(
    val answerName: String, val imageName: String, val audioName: String,
    val firstCard: FlashCardModel?, val secondCard: FlashCardModel?, val thirdCard: FlashCardModel?,
    val fourthCard: FlashCardModel?, val fifthCard: FlashCardModel?, val sixthCard: FlashCardModel?,
    val seventhCard: FlashCardModel?
)

/** What GetFlashCardUseCase loads: the set categoryId of the topic type (GameType's value). */
class FlashCardParams(val type: Int, val categoryId: Int)
