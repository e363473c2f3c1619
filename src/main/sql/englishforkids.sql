-- The card database. build/android.sh turns this file into the asset
-- englishforkids_android_db.sqlite with sqlite3; EnglishDatabaseHelper copies it on first use.
--
-- Media names are file names: an image "x.png" or "x.jpg" is the drawable x, an audio or sound
-- "x.mp3" the raw sound x. FlashCardTransformer turns the listed names with a space into their
-- underscore form (e.g. "sky blue.png" to "sky_blue.png") and prefixes the media of type 20 cards
-- with "a_a_a" (the number "1.png" is the drawable a_a_a1).

PRAGMA user_version = 1;

-- One card (FlashCardRecord). type: 1 a word, 3 a sentence, 20 a number. A set is the cards of one
-- topicid (a FeatureModel categoryId) and bigcategoryid (GameType value: 1 FLASH_CARD,
-- 4 SENTENCES), shown in position order.
CREATE TABLE flashcard (
  id INTEGER PRIMARY KEY,
  type INTEGER NOT NULL,
  word TEXT NOT NULL,
  image TEXT NOT NULL,
  meaning TEXT,
  audio TEXT NOT NULL,
  sound TEXT,
  topicid INTEGER NOT NULL,
  bigcategoryid INTEGER NOT NULL,
  position INTEGER NOT NULL
);

-- FLASH_CARD ABC
INSERT INTO flashcard VALUES (1, 1, 'A', 'apple.png', NULL, 'a.mp3', NULL, 1, 1, 1);
INSERT INTO flashcard VALUES (2, 1, 'B', 'book.png', NULL, 'b.mp3', NULL, 1, 1, 2);
-- FLASH_CARD NUMBER
INSERT INTO flashcard VALUES (3, 20, '1', '1.png', NULL, '1.mp3', NULL, 20, 1, 1);
INSERT INTO flashcard VALUES (4, 20, '2', '2.png', NULL, '2.mp3', NULL, 20, 1, 2);
-- FLASH_CARD ANIMALS
INSERT INTO flashcard VALUES (5, 1, 'dog', 'dog.png', NULL, 'dog.mp3', NULL, 2, 1, 2);
INSERT INTO flashcard VALUES (6, 1, 'cat', 'cat.png', NULL, 'cat.mp3', 'cat sound.mp3', 2, 1, 1);
-- FLASH_CARD FLOWERS
INSERT INTO flashcard VALUES (7, 1, 'rose', 'rose.png', NULL, 'rose.mp3', NULL, 7, 1, 1);
INSERT INTO flashcard VALUES (8, 1, 'cherry blossom', 'cherry blossom.jpg', NULL, 'cherry_blossom.mp3', NULL, 7, 1, 2);
-- FLASH_CARD BIRDS
INSERT INTO flashcard VALUES (9, 1, 'peacock', 'peacock.png', NULL, 'peacock.mp3', 'peacock sound.mp3', 3, 1, 1);
INSERT INTO flashcard VALUES (10, 1, 'pigeon', 'pigeon.png', NULL, 'pigeon.mp3', 'pigeon sound.mp3', 3, 1, 2);
-- FLASH_CARD CLOTHES
INSERT INTO flashcard VALUES (11, 1, 'hat', 'hat.png', NULL, 'hat.mp3', NULL, 4, 1, 1);
INSERT INTO flashcard VALUES (12, 1, 'shirt', 'shirt.png', NULL, 'shirt.mp3', NULL, 4, 1, 2);
-- FLASH_CARD SCHOOL
INSERT INTO flashcard VALUES (13, 1, 'pen', 'pen.png', NULL, 'pen.mp3', NULL, 6, 1, 1);
INSERT INTO flashcard VALUES (14, 1, 'book', 'book.png', NULL, 'book.mp3', NULL, 6, 1, 2);
-- FLASH_CARD TRANSPORTATIONS
INSERT INTO flashcard VALUES (15, 1, 'police car', 'police_car.png', NULL, 'police car.mp3', NULL, 14, 1, 1);
INSERT INTO flashcard VALUES (16, 1, 'airplane', 'airplane.png', NULL, 'airplane.mp3', 'airplane sound.mp3', 14, 1, 2);
-- FLASH_CARD FRUITS
INSERT INTO flashcard VALUES (17, 1, 'apple', 'apple.png', NULL, 'apple.mp3', NULL, 11, 1, 1);
INSERT INTO flashcard VALUES (18, 1, 'banana', 'banana.png', NULL, 'banana.mp3', NULL, 11, 1, 2);
-- FLASH_CARD COLORS
INSERT INTO flashcard VALUES (19, 1, 'red', 'red.png', NULL, 'red.mp3', NULL, 9, 1, 1);
INSERT INTO flashcard VALUES (20, 1, 'sky blue', 'sky blue.png', NULL, 'sky blue.mp3', NULL, 9, 1, 2);
-- FLASH_CARD FISHES
INSERT INTO flashcard VALUES (21, 1, 'shark', 'shark.png', NULL, 'shark.mp3', NULL, 5, 1, 1);
INSERT INTO flashcard VALUES (22, 1, 'goldfish', 'goldfish.png', NULL, 'goldfish.mp3', NULL, 5, 1, 2);
-- FLASH_CARD VEGETABLES
INSERT INTO flashcard VALUES (23, 1, 'bell pepper', 'bell pepper.jpg', NULL, 'bell pepper.mp3', NULL, 15, 1, 1);
INSERT INTO flashcard VALUES (24, 1, 'green bean', 'green bean.jpg', NULL, 'green bean.mp3', NULL, 15, 1, 2);
-- FLASH_CARD INSTRUMENTS
INSERT INTO flashcard VALUES (25, 1, 'drum', 'drum.png', NULL, 'drum.mp3', NULL, 12, 1, 1);
INSERT INTO flashcard VALUES (26, 1, 'guitar', 'guitar.png', NULL, 'guitar.mp3', NULL, 12, 1, 2);
-- FLASH_CARD HOUSING
INSERT INTO flashcard VALUES (27, 1, 'dining table', 'dining_table.png', NULL, 'dining table.mp3', NULL, 13, 1, 1);
INSERT INTO flashcard VALUES (28, 1, 'ceiling fan', 'ceiling_fan.png', NULL, 'ceiling fan.mp3', NULL, 13, 1, 2);
-- FLASH_CARD FOODS
INSERT INTO flashcard VALUES (29, 1, 'ice cream', 'ice_cream.jpg', NULL, 'ice cream.mp3', NULL, 10, 1, 1);
INSERT INTO flashcard VALUES (30, 1, 'apple', 'apple.png', NULL, 'apple.mp3', NULL, 10, 1, 2);
-- FLASH_CARD SHAPES
INSERT INTO flashcard VALUES (31, 1, 'circle', 'circle.png', NULL, 'circle.mp3', NULL, 16, 1, 1);
INSERT INTO flashcard VALUES (32, 1, 'square', 'square.png', NULL, 'square.mp3', NULL, 16, 1, 2);
-- FLASH_CARD SPORTS
INSERT INTO flashcard VALUES (33, 1, 'table tennis', 'table_tennis.png', NULL, 'table tennis.mp3', NULL, 8, 1, 1);
INSERT INTO flashcard VALUES (34, 1, 'pole vault', 'pole_vault.png', NULL, 'pole vault.mp3', NULL, 8, 1, 2);
-- FLASH_CARD TRAVELING
INSERT INTO flashcard VALUES (35, 1, 'airplane', 'airplane.png', NULL, 'airplane.mp3', 'airplane sound.mp3', 17, 1, 1);
INSERT INTO flashcard VALUES (36, 1, 'suitcase', 'suitcase.png', NULL, 'suitcase.mp3', NULL, 17, 1, 2);
-- FLASH_CARD PROFESSIONS
INSERT INTO flashcard VALUES (37, 1, 'doctor', 'doctor.png', NULL, 'doctor.mp3', NULL, 31, 1, 1);
INSERT INTO flashcard VALUES (38, 1, 'teacher', 'teacher.png', NULL, 'teacher.mp3', NULL, 31, 1, 2);
-- FLASH_CARD BODIES
INSERT INTO flashcard VALUES (39, 1, 'hand', 'hand.png', NULL, 'hand.mp3', NULL, 30, 1, 1);
INSERT INTO flashcard VALUES (40, 1, 'eye', 'eye.png', NULL, 'eye.mp3', NULL, 30, 1, 2);
-- SENTENCES I AM
INSERT INTO flashcard VALUES (41, 3, 'I am a doctor', 'doctor.png', NULL, 'i_am_a_doctor.mp3', NULL, 1, 4, 1);
INSERT INTO flashcard VALUES (42, 3, 'I am happy', 'happy.png', NULL, 'i_am_happy.mp3', NULL, 1, 4, 2);
-- SENTENCES HAVE SOMETHING
INSERT INTO flashcard VALUES (43, 3, 'I have a pen', 'pen.png', NULL, 'i_have_a_pen.mp3', NULL, 2, 4, 1);
INSERT INTO flashcard VALUES (44, 3, 'I have a hat', 'hat.png', NULL, 'i_have_a_hat.mp3', NULL, 2, 4, 2);
-- SENTENCES ACTION/ VERB 1
INSERT INTO flashcard VALUES (45, 3, 'I eat an apple', 'apple.png', NULL, 'i_eat_an_apple.mp3', NULL, 3, 4, 1);
INSERT INTO flashcard VALUES (46, 3, 'I read a book', 'book.png', NULL, 'i_read_a_book.mp3', NULL, 3, 4, 2);
-- SENTENCES ACTION/ VERB 2
INSERT INTO flashcard VALUES (47, 3, 'I play the drum', 'drum.png', NULL, 'i_play_the_drum.mp3', NULL, 4, 4, 1);
INSERT INTO flashcard VALUES (48, 3, 'I play the guitar', 'guitar.png', NULL, 'i_play_the_guitar.mp3', NULL, 4, 4, 2);
-- SENTENCES DAILY ROUTINES
INSERT INTO flashcard VALUES (49, 3, 'I wash my hands', 'hand.png', NULL, 'i_wash_my_hands.mp3', NULL, 5, 4, 1);
INSERT INTO flashcard VALUES (50, 3, 'I put on my shirt', 'shirt.png', NULL, 'i_put_on_my_shirt.mp3', NULL, 5, 4, 2);
-- SENTENCES SENSES & FEELINGS
INSERT INTO flashcard VALUES (51, 3, 'I see with my eyes', 'eye.png', NULL, 'i_see_with_my_eyes.mp3', NULL, 6, 4, 1);
INSERT INTO flashcard VALUES (52, 3, 'I feel happy', 'happy.png', NULL, 'i_feel_happy.mp3', NULL, 6, 4, 2);

-- Different one (WORD_GAME tile 14): three cards that go together and the odd one, flashcardid3,
-- which is the answer (name, image and audio are its own).
CREATE TABLE matching_game (
  id INTEGER PRIMARY KEY,
  flashcardmain INTEGER NOT NULL REFERENCES flashcard (id),
  flashcardid1 INTEGER NOT NULL REFERENCES flashcard (id),
  flashcardid2 INTEGER NOT NULL REFERENCES flashcard (id),
  flashcardid3 INTEGER NOT NULL REFERENCES flashcard (id),
  bigcategoryid INTEGER NOT NULL,
  topicid INTEGER NOT NULL,
  name TEXT NOT NULL,
  image TEXT NOT NULL,
  audio TEXT NOT NULL,
  sound TEXT
);
-- cat, dog, shark, red
INSERT INTO matching_game VALUES (1, 6, 5, 21, 19, 3, 14, 'red', 'red.png', 'red.mp3', NULL);
-- goldfish, dog, shark, drum
INSERT INTO matching_game VALUES (2, 22, 5, 21, 25, 3, 14, 'drum', 'drum.png', 'drum.mp3', NULL);

-- Word rounds of four cards (choose word, word yes/no and choose picture); the answer is
-- flashcardmain.
CREATE TABLE shuffled_game (
  id INTEGER PRIMARY KEY,
  flashcardmain INTEGER NOT NULL REFERENCES flashcard (id),
  flashcardid1 INTEGER NOT NULL REFERENCES flashcard (id),
  flashcardid2 INTEGER NOT NULL REFERENCES flashcard (id),
  flashcardid3 INTEGER NOT NULL REFERENCES flashcard (id),
  bigcategoryid INTEGER NOT NULL,
  topicid INTEGER NOT NULL,
  name TEXT NOT NULL,
  image TEXT NOT NULL,
  audio TEXT NOT NULL,
  sound TEXT
);
-- cat, dog, peacock, shark
INSERT INTO shuffled_game VALUES (1, 6, 5, 9, 21, 3, 3, 'cat', 'cat.png', 'cat.mp3', NULL);
-- apple, banana, red, hat
INSERT INTO shuffled_game VALUES (2, 17, 18, 19, 11, 3, 3, 'apple', 'apple.png', 'apple.mp3', NULL);
-- drum, guitar, pen, book
INSERT INTO shuffled_game VALUES (3, 25, 26, 13, 14, 3, 3, 'drum', 'drum.png', 'drum.mp3', NULL);

-- Rounds of five cards, the answer being flashcardmain: sentence yes/no and choose picture
-- (SENTENCE_GAME), and match word (WORD_GAME tile 7).
CREATE TABLE detailed_game (
  id INTEGER PRIMARY KEY,
  flashcardmain INTEGER NOT NULL REFERENCES flashcard (id),
  flashcardid1 INTEGER NOT NULL REFERENCES flashcard (id),
  flashcardid2 INTEGER NOT NULL REFERENCES flashcard (id),
  flashcardid3 INTEGER NOT NULL REFERENCES flashcard (id),
  flashcardid4 INTEGER NOT NULL REFERENCES flashcard (id),
  bigcategoryid INTEGER NOT NULL,
  topicid INTEGER NOT NULL,
  name TEXT NOT NULL,
  image TEXT NOT NULL,
  audio TEXT NOT NULL,
  sound TEXT
);
-- I am a doctor, I am happy, I have a pen, I eat an apple, I play the drum
INSERT INTO detailed_game VALUES (1, 41, 42, 43, 45, 47, 2, 1, 'I am a doctor', 'doctor.png', 'i_am_a_doctor.mp3', NULL);
-- I read a book, I have a pen, I have a hat, I play the guitar, I wash my hands
INSERT INTO detailed_game VALUES (2, 46, 43, 44, 48, 49, 2, 1, 'I read a book', 'book.png', 'i_read_a_book.mp3', NULL);
-- hat, shirt, pen, book, circle
INSERT INTO detailed_game VALUES (3, 11, 12, 13, 14, 31, 3, 7, 'hat', 'hat.png', 'hat.mp3', NULL);
-- rose, circle, red, suitcase, square
INSERT INTO detailed_game VALUES (4, 7, 31, 19, 36, 32, 3, 7, 'rose', 'rose.png', 'rose.mp3', NULL);

-- Six-card rows of the sequence game (WORD_GAME tile 11).
CREATE TABLE group_item (
  id INTEGER PRIMARY KEY,
  flashcardid1 INTEGER NOT NULL REFERENCES flashcard (id),
  flashcardid2 INTEGER NOT NULL REFERENCES flashcard (id),
  flashcardid3 INTEGER NOT NULL REFERENCES flashcard (id),
  flashcardid4 INTEGER NOT NULL REFERENCES flashcard (id),
  flashcardid5 INTEGER NOT NULL REFERENCES flashcard (id),
  flashcardid6 INTEGER NOT NULL REFERENCES flashcard (id)
);
-- circle, square, red, rose, dog, cat
INSERT INTO group_item VALUES (1, 31, 32, 19, 7, 5, 6);
-- apple, banana, drum, guitar, pen, book
INSERT INTO group_item VALUES (2, 17, 18, 25, 26, 13, 14);

-- Related items (WORD_GAME tile 4): three pairs of related cards, ids 1 and 2, 3 and 4, 5 and 6.
CREATE TABLE level_item (
  id INTEGER PRIMARY KEY,
  flashcardid1 INTEGER NOT NULL REFERENCES flashcard (id),
  flashcardid2 INTEGER NOT NULL REFERENCES flashcard (id),
  flashcardid3 INTEGER NOT NULL REFERENCES flashcard (id),
  flashcardid4 INTEGER NOT NULL REFERENCES flashcard (id),
  flashcardid5 INTEGER NOT NULL REFERENCES flashcard (id),
  flashcardid6 INTEGER NOT NULL REFERENCES flashcard (id)
);
-- pen, book, hat, shirt, apple, banana
INSERT INTO level_item VALUES (1, 13, 14, 11, 12, 17, 18);
-- cat, dog, shark, goldfish, drum, guitar
INSERT INTO level_item VALUES (2, 6, 5, 21, 22, 25, 26);
