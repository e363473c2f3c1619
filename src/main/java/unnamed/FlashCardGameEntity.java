/*
 * Holds one flash-card game round: seven card slots filled later through setters, integer ids
 * fixed at construction, and the answer's name, image, audio and sound strings. equals, hashCode
 * and toString use only the eleven constructor values, so the card slots never affect equality or
 * hashing. The Kotlin null checks throw when null reaches a checked parameter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FlashCardGameEntity {

    /**
     * The constructor does not set the card slots, so each one stays null until its setter runs.
     */
    public FlashCard firstCard;

    public FlashCard secondCard;

    public FlashCard thirdCard;

    public FlashCard fourthCard;

    public FlashCard fifthCard;

    public FlashCard sixthCard;

    public FlashCard seventhCard;

    public final int flashcardMain;

    public final int flashcardId1;

    public final int bigCategoryId;

    public final int topicId;

    public final int flashcardId2;

    public final int flashcardId3;

    /**
     * This is the only nullable id; equals compares it with Intrinsics.areEqual and hashCode
     * counts a null as 0.
     */
    public final Integer flashcardId4;

    /**
     * name, image, audio and sound can change after construction and take part in equals and
     * hashCode, so changing one on an entity held in a hash-based set or map changes its hash.
     */
    public String name;

    public String image;

    public String audio;

    public String sound;

    public final int getBigCategoryId() {
        return this.bigCategoryId;
    }

    public final FlashCard getSecondCard() {
        return secondCard;
    }

    public final FlashCard getThirdCard() {
        return thirdCard;
    }

    public final FlashCard getFourthCard() {
        return fourthCard;
    }

    public final FlashCard getFifthCard() {
        return fifthCard;
    }

    public final int getFlashcardMain() {
        return this.flashcardMain;
    }

    public final int getFlashcardId1() {
        return this.flashcardId1;
    }

    public final int getFlashcardId2() {
        return this.flashcardId2;
    }

    public final int getFlashcardId3() {
        return this.flashcardId3;
    }

    public final Integer getFlashcardId4() {
        return this.flashcardId4;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSound() {
        return this.sound;
    }

    public final int getTopicId() {
        return this.topicId;
    }

    public final void setSecondCard(FlashCard flashCard) {
        this.secondCard = flashCard;
    }

    public final void setThirdCard(FlashCard flashCard) {
        this.thirdCard = flashCard;
    }

    public final void setFourthCard(FlashCard flashCard) {
        this.fourthCard = flashCard;
    }

    public final void setFifthCard(FlashCard flashCard) {
        this.fifthCard = flashCard;
    }

    /**
     * A null name throws here, just as it does in the constructor.
     */
    public final void setAnswerTitle(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    /**
     * This setter accepts null, and equals, hashCode and toString all handle a null image.
     */
    public final void setAnswerImage(String image) {
        this.image = image;
    }

    public final String getAudio() {
        return this.audio;
    }

    /**
     * A null audio throws here, just as it does in the constructor.
     */
    public final void setAudio(String audio) {
        Intrinsics.checkNotNullParameter(audio, "<set-?>");
        this.audio = audio;
    }

    public final FlashCard getFirstCard() {
        return firstCard;
    }

    public final FlashCard getSeventhCard() {
        return seventhCard;
    }

    public final FlashCard getSixthCard() {
        return sixthCard;
    }

    /**
     * This setter accepts null; a null sound hashes to 0 and prints as "null" in toString.
     */
    public final void setAnswerSound(String sound) {
        this.sound = sound;
    }

    public final void setFirstCard(FlashCard flashCard) {
        this.firstCard = flashCard;
    }

    public final void setSeventhCard(FlashCard flashCard) {
        this.seventhCard = flashCard;
    }

    public final void setSixthCard(FlashCard flashCard) {
        this.sixthCard = flashCard;
    }

    /**
     * sound is the only string not passed to checkNotNullParameter, here and in its setter.
     */
    public FlashCardGameEntity(int flashcardMain, int flashcardId1, int bigCategoryId, int topicId, int flashcardId2, int flashcardId3, Integer flashcardId4, String name, String image, String audio, String sound) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(audio, "audio");
        this.flashcardMain = flashcardMain;
        this.flashcardId1 = flashcardId1;
        this.bigCategoryId = bigCategoryId;
        this.topicId = topicId;
        this.flashcardId2 = flashcardId2;
        this.flashcardId3 = flashcardId3;
        this.flashcardId4 = flashcardId4;
        this.name = name;
        this.image = image;
        this.audio = audio;
        this.sound = sound;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; otherwise the other object must be a
        // FlashCardGameEntity matching all eleven constructor values, with ints compared by == and
        // the Integer and strings by areEqual, which treats two nulls as equal.
        if (this != obj) {
            if (obj instanceof FlashCardGameEntity) {
                FlashCardGameEntity other = (FlashCardGameEntity) obj;
                if (this.flashcardMain == other.flashcardMain && this.flashcardId1 == other.flashcardId1 && this.bigCategoryId == other.bigCategoryId && this.topicId == other.topicId && this.flashcardId2 == other.flashcardId2 && this.flashcardId3 == other.flashcardId3 && Intrinsics.areEqual(this.flashcardId4, other.flashcardId4) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.image, other.image) && Intrinsics.areEqual(this.audio, other.audio) && Intrinsics.areEqual(this.sound, other.sound)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each value folds in as h * 31 + next, so order matters: main 1 and id1 2 start at 1*31 +
        // 2 = 33, while main 2 and id1 1 start at 2*31 + 1 = 63. Int overflow wraps without error.
        int result = ((((((((((this.flashcardMain * 31) + this.flashcardId1) * 31) + this.bigCategoryId) * 31) + this.topicId) * 31) + this.flashcardId2) * 31) + this.flashcardId3) * 31;
        Integer id4 = this.flashcardId4;
        // soundHash stays 0 when sound is null, which matches how the other nullable fields
        // contribute 0.
        int soundHash = 0;
        int withId4 = (result + (id4 != null ? id4.hashCode() : 0)) * 31;
        String name = this.name;
        int withName = (withId4 + (name != null ? name.hashCode() : 0)) * 31;
        String image = this.image;
        int withImage = (withName + (image != null ? image.hashCode() : 0)) * 31;
        String audio = this.audio;
        int withAudio = (withImage + (audio != null ? audio.hashCode() : 0)) * 31;
        String sound = this.sound;
        if (sound != null) {
            soundHash = sound.hashCode();
        }
        return withAudio + soundHash;
    }

    @Override
    public String toString() {
        // Prints every constructor value but none of the seven cards.
        return "FlashCardGameEntity(flashcardMain=" + this.flashcardMain + ", flashcardid1=" + this.flashcardId1 + ", bigcategoryid=" + this.bigCategoryId + ", topicid=" + this.topicId + ", flashcardid2=" + this.flashcardId2 + ", flashcardid3=" + this.flashcardId3 + ", flashcardid4=" + this.flashcardId4 + ", name=" + this.name + ", image=" + this.image + ", audio=" + this.audio + ", sound=" + this.sound + ")";
    }
}
