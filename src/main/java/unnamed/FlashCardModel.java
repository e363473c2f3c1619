/*
 * Holds one flash card's ids, media names and text, plus a mutable selection flag and match id.
 * Identity rests on the name alone, so two cards with different ids but the same name collapse
 * into one entry in a HashSet. The masked constructor substitutes a default matchId when its mask
 * bit is set. The name-only constructor builds on it with empty image and audio and zero ids.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hashCode use name only.
 */
public final class FlashCardModel {

    public final Integer cardId;
    public final int topicId;
    public final int bigCategoryId;
    public final String name;
    public final String image;
    public final String question;
    public final String sound;
    public final String audio;
    public final String favorite;
    public final String article;
    public boolean selected;
    public Integer matchId;


    public FlashCardModel(Integer cardId, int topicId, String name, String image, String question, String audio, String sound, String favorite, String article, int bigCategoryId, Integer matchId) {
        // name, image and audio must be non-null or the Kotlin check throws. The other strings may
        // be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(audio, "audio");
        this.cardId = cardId;
        this.topicId = topicId;
        this.name = name;
        this.image = image;
        this.question = question;
        this.audio = audio;
        this.sound = sound;
        this.favorite = favorite;
        this.article = article;
        this.bigCategoryId = bigCategoryId;
        this.matchId = matchId;
    }


    public final String getAudio() {
        return this.audio;
    }


    public final String getImageName() {
        return this.image;
    }


    public final Integer getMatchId() {
        return this.matchId;
    }


    public final String getName() {
        return this.name;
    }


    public final String getSound() {
        return this.sound;
    }


    @Override
    public boolean equals(Object obj) {
        // Every field except name is ignored. Comparing with null or with a non-FlashCardModel
        // gives false.
        return (obj instanceof FlashCardModel) && Intrinsics.areEqual(((FlashCardModel) obj).name, this.name);
    }


    public final boolean isSelected() {
        return this.selected;
    }


    @Override
    public int hashCode() {
        // Equal cards, those with the same name, hash alike.
        return this.name.hashCode();
    }

    /** Applies the default value of matchId when bit 0x400 of the mask is set. */
    public FlashCardModel(Integer cardId, int topicId, String name, String image, String question, String audio, String sound, String favorite, String article, int bigCategoryId, Integer matchId, int mask, DefaultConstructorMarker marker) {
        // For example, mask 1024 equals 0x400, so matchId becomes null whatever was passed. Mask 0
        // keeps the given matchId.
        this(cardId, topicId, name, image, question, audio, sound, favorite, article, bigCategoryId, (mask & 0x400) != 0 ? null : matchId);
    }


    public final void setSelected(boolean selected) {
        this.selected = selected;
    }


    public FlashCardModel(String name) {
        // Passes cardId 0, topicId 0, empty image and audio, null question, sound, favorite and
        // article, bigCategoryId 0, and mask 1024, so matchId ends up null.
        this(0, 0, name, "", null, "", null, null, null, 0, null, 1024, null);
        Intrinsics.checkNotNullParameter(name, "name");
    }

    @Override
    public String toString() {
        // Lists every field except selected.
        return "FlashCardModel(id=" + this.cardId + ", topicid=" + this.topicId + ", name=" + this.name + ", image=" + this.image + ", question=" + this.question + ", audio=" + this.audio + ", sound=" + this.sound + ", favorite=" + this.favorite + ", article=" + this.article + ", bigcategoryid=" + this.bigCategoryId + ", matchId=" + this.matchId + ")";
    }
}
