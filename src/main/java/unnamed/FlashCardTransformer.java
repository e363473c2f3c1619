/*
 * Converts FlashCardRecord objects into FlashCard objects, copying most fields unchanged and
 * rewriting the image, audio and sound file names. For a set of exact file names that contain a
 * space, the name is swapped for the same name with an underscore, and any other name passes
 * through unchanged. mapList applies the same conversion to each element of a list.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FlashCardTransformer {
    public final FlashCard map(FlashCardRecord data) {
        // A null record throws IllegalArgumentException rather than producing a card.
        if (data != null) {
            Integer id = data.getId();
            int type = data.getType();
            String word = data.getWord();
            // Type 20 takes precedence and only prepends a fixed prefix to the raw image name,
            // with no renaming. For other types only exact matches are renamed: "sky blue.png"
            // becomes "sky_blue.png", but "sky blue.jpg" is kept as is.
            String image = data.getType() == 20 ? "a_a_a" + data.getImage() : Intrinsics.areEqual(data.getImage(), "cherry blossom.jpg") ? "cherry_blossom.jpg" : Intrinsics.areEqual(data.getImage(), "sweet potato.jpg") ? "sweet_potato.jpg" : Intrinsics.areEqual(data.getImage(), "bell pepper.jpg") ? "bell_pepper.jpg" : Intrinsics.areEqual(data.getImage(), "green bean.jpg") ? "green_bean.jpg" : Intrinsics.areEqual(data.getImage(), "dark grey.png") ? "dark_grey.png" : Intrinsics.areEqual(data.getImage(), "sky blue.png") ? "sky_blue.png" : Intrinsics.areEqual(data.getImage(), "potato chip.jpg") ? "potato_chip.jpg" : data.getImage();
            String meaning = data.getMeaning();
            // Audio follows the same rule with its own list of nineteen names; type 20 again only
            // adds the prefix, and for other types "ice cream.mp3" becomes "ice_cream.mp3".
            String audio = data.getType() == 20 ? "a_a_a" + data.getAudio() : Intrinsics.areEqual(data.getAudio(), "dark grey.mp3") ? "dark_grey.mp3" : Intrinsics.areEqual(data.getAudio(), "boxing glove.mp3") ? "boxing_glove.mp3" : Intrinsics.areEqual(data.getAudio(), "sky blue.mp3") ? "sky_blue.mp3" : Intrinsics.areEqual(data.getAudio(), "ice cream.mp3") ? "ice_cream.mp3" : Intrinsics.areEqual(data.getAudio(), "dining table.mp3") ? "dining_table.mp3" : Intrinsics.areEqual(data.getAudio(), "fire engine.mp3") ? "fire_engine.mp3" : Intrinsics.areEqual(data.getAudio(), "jump rope.mp3") ? "jump_rope.mp3" : Intrinsics.areEqual(data.getAudio(), "potato chip.mp3") ? "potato_chip.mp3" : Intrinsics.areEqual(data.getAudio(), "police car.mp3") ? "police_car.mp3" : Intrinsics.areEqual(data.getAudio(), "pole vault.mp3") ? "pole_vault.mp3" : Intrinsics.areEqual(data.getAudio(), "polar bear.mp3") ? "polar_bear.mp3" : Intrinsics.areEqual(data.getAudio(), "rugby football.mp3") ? "rugby_football.mp3" : Intrinsics.areEqual(data.getAudio(), "swivel chair.mp3") ? "swivel_chair.mp3" : Intrinsics.areEqual(data.getAudio(), "table tennis.mp3") ? "table_tennis.mp3" : Intrinsics.areEqual(data.getAudio(), "green bean.mp3") ? "green_bean.mp3" : Intrinsics.areEqual(data.getAudio(), "bell pepper.mp3") ? "bell_pepper.mp3" : Intrinsics.areEqual(data.getAudio(), "dump truck.mp3") ? "dump_truck.mp3" : Intrinsics.areEqual(data.getAudio(), "soft drink.mp3") ? "soft_drink.mp3" : Intrinsics.areEqual(data.getAudio(), "ceiling fan.mp3") ? "ceiling_fan.mp3" : data.getAudio();
            String sound = data.getSound();
            // Sound has no type-20 case: its ten listed names are renamed for every type and all
            // other names are kept. Id, type, word, meaning, topic, category and order are copied
            // as they are.
            return new FlashCard(id, type, word, image, meaning, audio, Intrinsics.areEqual(sound, "airplane sound.mp3") ? "airplane_sound.mp3" : Intrinsics.areEqual(sound, "ambulance sound.mp3") ? "ambulance_sound.mp3" : Intrinsics.areEqual(sound, "bicycle sound.mp3") ? "bicycle_sound.mp3" : Intrinsics.areEqual(sound, "peacock sound.mp3") ? "peacock_sound.mp3" : Intrinsics.areEqual(sound, "pigeon sound.mp3") ? "pigeon_sound.mp3" : Intrinsics.areEqual(sound, "stork sound.mp3") ? "stork_sound.mp3" : Intrinsics.areEqual(sound, "turkey sound.mp3") ? "turkey_sound.mp3" : Intrinsics.areEqual(sound, "bee sound.mp3") ? "bee_sound.mp3" : Intrinsics.areEqual(sound, "cat sound.mp3") ? "cat_sound.mp3" : Intrinsics.areEqual(sound, "chick sound.mp3") ? "chick_sound.mp3" : data.getSound(), data.getTopic(), data.getCategory(), data.getOrder());
        }
        throw new IllegalArgumentException("Cannot transform a null value");
    }

    /**
     * Keeps input order. A null element makes map throw, and no partial list is returned.
     */
    public final ArrayList<FlashCard> mapList(ArrayList<FlashCardRecord> data) {
        if (data != null) {
            ArrayList<FlashCard> result = new ArrayList<>();
            for (FlashCardRecord record : data) {
                result.add(map(record));
            }
            return result;
        }
        // A null list throws the same IllegalArgumentException as a null record.
        throw new IllegalArgumentException("Cannot transform a null value");
    }
}
