/*
 * Reads flashcards and game rounds from the IdbProvider, maps them with the DataEntityMapper's
 * mappers and returns them as cold Observables. Each method wraps its queries in
 * Observable.create, so nothing runs until subscription and every subscription queries and
 * shuffles again. The observer gets one list followed by completion, and exceptions thrown inside
 * reach it as onError. The game loaders share one pattern: shuffle the rounds, then for each round
 * look up card ids one by one, mapping the first match into a slot or leaving null when none is
 * found.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import io.reactivex.Observable;

public final class CardRepository implements Repository {

    private final DataEntityMapper dataEntityMapper;
    private final IdbProvider idbProvider;

    @Inject
    public CardRepository(AppExecutors appExecutors, PreferenceStore preferenceStore,
                          DataEntityMapper dataEntityMapper, IdbProvider idbProvider) {
        this.dataEntityMapper = dataEntityMapper;
        this.idbProvider = idbProvider;
    }


    /**
     * With isAcoustic true only records of type 3 are read, otherwise every flashcard. The flag is
     * compared by unboxing, so a null Boolean throws NullPointerException inside the emitter and
     * reaches the observer as onError.
     */
    @Override
    public Observable<ArrayList<FlashCard>> loadCardList(Boolean isAcoustic) {
        Observable<ArrayList<FlashCard>> observable = Observable.create(it -> {
            ArrayList<FlashCard> list;
            if (isAcoustic == true) {
                list = dataEntityMapper.getCardMapper().mapList(idbProvider.findFlashcardsByType(3));
            } else {
                list = dataEntityMapper.getCardMapper().mapList(idbProvider.findAllFlashcards());
            }
            // The shuffle runs on each subscription, so two subscribers see different orders.
            Collections.shuffle(list);
            it.onNext(list);
            it.onComplete();
        });
        return observable;
    }

    /**
     * Unlike the other loaders, the page is emitted in the order the provider returns it, with no
     * shuffle.
     */
    @Override
    public Observable<ArrayList<FlashCard>> loadCardPage(Integer topicId, int bigCategoryId) {
        Observable<ArrayList<FlashCard>> observable = Observable.create(it -> {
            ArrayList<FlashCardRecord> arrayList = idbProvider.findFlashcardPage(topicId, bigCategoryId);
            it.onNext(dataEntityMapper.getCardMapper().mapList(arrayList));
            it.onComplete();
        });
        return observable;
    }

    /**
     * Each group item holds six card ids and every slot is filled by its own lookup, so a missing
     * id leaves just that slot null while the rest still fill. The item list is shuffled, but the
     * six slots keep their stored order.
     */
    @Override
    public Observable<ArrayList<FlashCardGroupItem>> loadFullCards() {
        Observable<ArrayList<FlashCardGroupItem>> observable = Observable.create(it -> {
            ArrayList<FlashCardGroupItem> list = dataEntityMapper.getGroupItemMapper().mapGroupItems(idbProvider.findGroupItems());
            Collections.shuffle(list);
            for (FlashCardGroupItem game : list) {
                List<FlashCardRecord> flashRec;
                flashRec = idbProvider.findFlashcardsById(game.getFirstFlashcardId());
                // The size() > 0 check guards get(0); when several records share an id, only the
                // first is mapped.
                game.setFirstCard(flashRec.size()>0?dataEntityMapper.getCardMapper().map(flashRec.get(0)):null);
                flashRec = idbProvider.findFlashcardsById(game.getSecondFlashcardId());
                game.setSecondCard(flashRec.size()>0?dataEntityMapper.getCardMapper().map(flashRec.get(0)):null);
                flashRec = idbProvider.findFlashcardsById(game.getThirdFlashcardId());
                game.setThirdCard(flashRec.size()>0?dataEntityMapper.getCardMapper().map(flashRec.get(0)):null);
                flashRec = idbProvider.findFlashcardsById(game.getFourthFlashcardId());
                game.setFourthCard(flashRec.size()>0?dataEntityMapper.getCardMapper().map(flashRec.get(0)):null);
                flashRec = idbProvider.findFlashcardsById(game.getFifthFlashcardId());
                game.setFifthCard(flashRec.size()>0?dataEntityMapper.getCardMapper().map(flashRec.get(0)):null);
                flashRec = idbProvider.findFlashcardsById(game.getSixthFlashcardId());
                game.setSixthCard(flashRec.size()>0?dataEntityMapper.getCardMapper().map(flashRec.get(0)):null);
            }
            it.onNext(list);
            it.onComplete();
        });
        return observable;
    }

    /**
     * Every round takes four ids, shuffles them into the four slots and treats flashcardId3 as the
     * right answer. After each slot is filled, its card is checked against that id, and on a match
     * its title, image and sound become the answer fields. Example: main 12, id1 7, id2 5, id3 30
     * shuffled to [5, 30, 12, 7] puts card 30 second, so the second slot supplies the answer. If
     * card 30 is not found, the answer fields keep whatever the mapper set.
     */
    @Override
    public Observable<ArrayList<FlashCardGameEntity>> loadMatchingCards() {
        Observable<ArrayList<FlashCardGameEntity>> observable = Observable.create(it -> {
            ArrayList<FlashCardGameEntity> list = dataEntityMapper.getGameMapper().mapGames(idbProvider.findMatchingGames());
            Collections.shuffle(list);
            for (FlashCardGameEntity game : list) {
                List<FlashCardRecord> flashRes;
                ArrayList<Integer> listId = new ArrayList<>();
                int rightId=game.getFlashcardId3();
                listId.add(game.getFlashcardMain());
                listId.add(game.getFlashcardId1());
                listId.add(game.getFlashcardId2());
                listId.add(game.getFlashcardId3());
                // Only this local id list is shuffled, so the round's id fields are unchanged and
                // only the slot cards show the new order.
                Collections.shuffle(listId);
                flashRes = idbProvider.findFlashcardsById(listId.get(0));
                game.setFirstCard(flashRes.size()>0?dataEntityMapper.getCardMapper().map(flashRes.get(0)):null);
                // The card holding the right id provides the answer details
                FlashCard current = game.getFirstCard();
                // getId is null-checked and then compared with the int rightId, so the comparison
                // unboxes and matches by value rather than by reference.
                if (current != null && current.getId() != null) {
                    if (current.getId() == rightId) {
                        game.setAnswerTitle(current.getTitle());
                        game.setAnswerImage(current.getImage());
                        game.setAnswerSound(current.getSound());
                    }
                }
                flashRes = idbProvider.findFlashcardsById(listId.get(1));
                game.setSecondCard(flashRes.size()>0?dataEntityMapper.getCardMapper().map(flashRes.get(0)):null);
                current = game.getSecondCard();
                if (current != null && current.getId() != null) {
                    if (current.getId() == rightId) {
                        game.setAnswerTitle(current.getTitle());
                        game.setAnswerImage(current.getImage());
                        game.setAnswerSound(current.getSound());
                    }
                }
                flashRes = idbProvider.findFlashcardsById(listId.get(2));
                game.setThirdCard(flashRes.size()>0?dataEntityMapper.getCardMapper().map(flashRes.get(0)):null);
                current = game.getThirdCard();
                if (current != null && current.getId() != null) {
                    if (current.getId() == rightId) {
                        game.setAnswerTitle(current.getTitle());
                        game.setAnswerImage(current.getImage());
                        game.setAnswerSound(current.getSound());
                    }
                }
                flashRes = idbProvider.findFlashcardsById(listId.get(3));
                game.setFourthCard(flashRes.size()>0?dataEntityMapper.getCardMapper().map(flashRes.get(0)):null);
                current = game.getFourthCard();
                if (current != null && current.getId() != null) {
                    if (current.getId() == rightId) {
                        game.setAnswerTitle(current.getTitle());
                        game.setAnswerImage(current.getImage());
                        game.setAnswerSound(current.getSound());
                    }
                }
            }
            it.onNext(list);
            it.onComplete();
        });
        return observable;
    }
    /**
     * At level 1 all four ids are shuffled. For any other non-null flag only main and id1 are
     * shuffled between the first two slots, with id2 kept third and id3 fourth. Example: main 4,
     * id1 9, id2 2, id3 6 at a lower level yields [4, 9, 2, 6] or [9, 4, 2, 6]. A null flag skips
     * slot filling altogether, yet those rounds are still emitted with their slots untouched.
     */
    @Override
    public Observable<ArrayList<FlashCardGameEntity>> loadShuffledCards(Boolean isLevel1) {

        Observable<ArrayList<FlashCardGameEntity>> observable = Observable.create(it -> {
            ArrayList<FlashCardGameEntity> list = dataEntityMapper.getGameMapper().mapGames(idbProvider.findShuffledGames());
            Collections.shuffle(list);
            for (FlashCardGameEntity game : list) {
                List<FlashCardRecord> flashRes;
                ArrayList<Integer> listId = new ArrayList<>();
                if (isLevel1 != null) {
                    if (isLevel1 == true) {
                        listId.add(game.getFlashcardMain());
                        listId.add(game.getFlashcardId1());
                        listId.add(game.getFlashcardId2());
                        listId.add(game.getFlashcardId3());
                        Collections.shuffle(listId);
                    }else {
                        listId.add(game.getFlashcardMain());
                        listId.add(game.getFlashcardId1());
                        // Shuffling before id2 and id3 are appended is what keeps the random order
                        // to the first two positions.
                        Collections.shuffle(listId);
                        listId.add(game.getFlashcardId2());
                        listId.add(game.getFlashcardId3());
                    }
                    flashRes = idbProvider.findFlashcardsById(listId.get(0));
                    game.setFirstCard(flashRes.size() > 0 ? dataEntityMapper.getCardMapper().map(flashRes.get(0)) : null);
                    flashRes = idbProvider.findFlashcardsById(listId.get(1));
                    game.setSecondCard(flashRes.size() > 0 ? dataEntityMapper.getCardMapper().map(flashRes.get(0)) : null);
                    flashRes = idbProvider.findFlashcardsById(listId.get(2));
                    game.setThirdCard(flashRes.size() > 0 ? dataEntityMapper.getCardMapper().map(flashRes.get(0)) : null);
                    flashRes = idbProvider.findFlashcardsById(listId.get(3));
                    game.setFourthCard(flashRes.size() > 0 ? dataEntityMapper.getCardMapper().map(flashRes.get(0)) : null);
                }
               }
            it.onNext(list);
            it.onComplete();
        });
        return observable;
    }

        /**
         * Follows the same ordering rules as loadShuffledCards over the rows from
         * findDetailedGames, plus a fifth slot that is always flashcardId4 and is outside any
         * shuffle. requireNonNull on that id makes a null id end the stream with onError. The
         * first four mapped cards are then shuffled once more to pick the seventh and sixth cards.
         */
        @Override
        public Observable<ArrayList<FlashCardGameEntity>> loadDetailedCards(Boolean isLevel1) {
            Observable<ArrayList<FlashCardGameEntity>> observable = Observable.create(it -> {
                ArrayList<FlashCardGameEntity> list = dataEntityMapper.getGameMapper().mapDetailedGames(idbProvider.findDetailedGames());
                Collections.shuffle(list);
                for (FlashCardGameEntity game : list) {
                    List<FlashCardRecord> flashRes;
                    ArrayList<Integer> listId = new ArrayList<>();
                    if (isLevel1 != null) {
                        if (isLevel1 == true) {
                            listId.add(game.getFlashcardMain());
                            listId.add(game.getFlashcardId1());
                            listId.add(game.getFlashcardId2());
                            listId.add(game.getFlashcardId3());
                            Collections.shuffle(listId);
                            listId.add(Objects.requireNonNull(game.getFlashcardId4()));
                        }else {
                            listId.add(game.getFlashcardMain());
                            listId.add(game.getFlashcardId1());
                            Collections.shuffle(listId);
                            listId.add(game.getFlashcardId2());
                            listId.add(game.getFlashcardId3());
                            listId.add(Objects.requireNonNull(game.getFlashcardId4()));
                        }
                        flashRes = idbProvider.findFlashcardsById(listId.get(0));
                        game.setFirstCard(flashRes.size()>0?dataEntityMapper.getCardMapper().map(flashRes.get(0)):null);
                        flashRes = idbProvider.findFlashcardsById(listId.get(1));
                        game.setSecondCard(flashRes.size()>0?dataEntityMapper.getCardMapper().map(flashRes.get(0)):null);
                        flashRes = idbProvider.findFlashcardsById(listId.get(2));
                        game.setThirdCard(flashRes.size()>0?dataEntityMapper.getCardMapper().map(flashRes.get(0)):null);
                        flashRes = idbProvider.findFlashcardsById(listId.get(3));
                        game.setFourthCard(flashRes.size()>0?dataEntityMapper.getCardMapper().map(flashRes.get(0)):null);
                        flashRes = idbProvider.findFlashcardsById(listId.get(4));
                        game.setFifthCard(flashRes.size()>0?dataEntityMapper.getCardMapper().map(flashRes.get(0)):null);

                        // This list is collected after the five setters, so it shuffles mapped
                        // cards rather than ids; null entries are kept and can land in the sixth
                        // or seventh slot.
                        ArrayList<FlashCard> secondList = new ArrayList<>();
                        secondList.add(game.getFirstCard());
                        secondList.add(game.getSecondCard());
                        secondList.add(game.getThirdCard());
                        secondList.add(game.getFourthCard());
                        Collections.shuffle(secondList);
                        // Index 0 goes to the seventh slot and index 1 to the sixth, so both picks
                        // come from different positions among slots one to four. The shuffle works
                        // on this copy, so the first four slots keep their order.
                        game.setSeventhCard(secondList.get(0));
                        game.setSixthCard(secondList.get(1));
                    }
                }
                it.onNext(list);
                it.onComplete();
            });
            return observable;
        }

        /**
         * Cards one and two get group 1, three and four group 2, and five and six group 3, each
         * only when found. The even-position cards then fill slots one to three in shuffled order,
         * and the odd-position cards fill slots four to six. Example: stored cards A, B, C, D, E,
         * F can become D, F, B over E, A, C, with the shared group numbers marking which cards go
         * together.
         */
        @Override
        public Observable<ArrayList<ListItem>> loadLevelCards(){
            Observable<ArrayList<ListItem>> observable = Observable.create(it -> {
                ArrayList<ListItem> list = dataEntityMapper.getListItemMapper().mapItems(idbProvider.findLevelItems());
                Collections.shuffle(list);
                for (ListItem game : list) {
                    List<FlashCardRecord> flashRec;

                    // Each pair of cards shares a group number; the pairs are then split into two shuffled columns
                    flashRec = idbProvider.findFlashcardsById(game.getFirstFlashcardId());
                    game.setFirstCard(flashRec.size()>0?dataEntityMapper.getCardMapper().map(flashRec.get(0)):null);

                    // The null check keeps a missing card from throwing; that card gets no group
                    // but is still placed. Group numbers live on the mapped card objects, so they
                    // travel with them into the reshuffled slots.
                    if(game.getFirstCard() != null){
                        game.getFirstCard().setGroup(1);
                    }

                    flashRec = idbProvider.findFlashcardsById(game.getSecondFlashcardId());
                    game.setSecondCard(flashRec.size()>0?dataEntityMapper.getCardMapper().map(flashRec.get(0)):null);
                    if(game.getSecondCard() != null){
                        game.getSecondCard().setGroup(1);
                    }

                    flashRec = idbProvider.findFlashcardsById(game.getThirdFlashcardId());
                    game.setThirdCard(flashRec.size()>0?dataEntityMapper.getCardMapper().map(flashRec.get(0)):null);

                    if(game.getThirdCard() != null){
                        game.getThirdCard().setGroup(2);
                    }

                    flashRec = idbProvider.findFlashcardsById(game.getFourthFlashcardId());
                    game.setFourthCard(flashRec.size()>0?dataEntityMapper.getCardMapper().map(flashRec.get(0)):null);
                    if(game.getFourthCard() != null){
                        game.getFourthCard().setGroup(2);
                    }

                    flashRec = idbProvider.findFlashcardsById(game.getFifthFlashcardId());
                    game.setFifthCard(flashRec.size()>0?dataEntityMapper.getCardMapper().map(flashRec.get(0)):null);
                    if(game.getFifthCard() != null){
                        game.getFifthCard().setGroup(3);
                    }

                    flashRec = idbProvider.findFlashcardsById(game.getSixthFlashcardId());
                    game.setSixthCard(flashRec.size()>0?dataEntityMapper.getCardMapper().map(flashRec.get(0)):null);

                    if(game.getSixthCard() != null){
                        game.getSixthCard().setGroup(3);
                    }

                    // Both lists are built from the original slots before any setter runs, because
                    // the setters below overwrite those same slots.
                    ArrayList<FlashCard> questionChoiceOne = new ArrayList<>();
                    questionChoiceOne.add(game.getSecondCard());
                    questionChoiceOne.add(game.getFourthCard());
                    questionChoiceOne.add(game.getSixthCard());
                    Collections.shuffle(questionChoiceOne);

                    ArrayList<FlashCard> answerChoiceOne = new ArrayList<>();
                    answerChoiceOne.add(game.getFirstCard());
                    answerChoiceOne.add(game.getThirdCard());
                    answerChoiceOne.add(game.getFifthCard());
                    Collections.shuffle(answerChoiceOne);
                    game.setFirstCard(questionChoiceOne.get(0));
                    game.setSecondCard(questionChoiceOne.get(1));
                    game.setThirdCard(questionChoiceOne.get(2));

                    game.setFourthCard(answerChoiceOne.get(0));
                    game.setFifthCard(answerChoiceOne.get(1));
                    game.setSixthCard(answerChoiceOne.get(2));
                }
                it.onNext(list);
                it.onComplete();
            });
            return observable;
        }



        }
