/*
 * Runs a game that plays a sequence of card sounds. loadFlashCards asks the use case for card
 * groups, maps them into word sets and publishes the set at currentIndex through the observable
 * currentCard field. restartCurrentCard starts a chain of sounds. Each finished sound raises stage
 * and plays the set's next sound, and after six sounds a reward plays, advances streak and moves
 * to the next set. The back, home and help buttons play a chime and then pass an action code to
 * the view, which is read through a weak reference. showNextCard relies on flashCards having been
 * filled by loadFlashCards first.
 */
package callalor.englishforkids.view.main.home.sequencegame.viewmodel;

import android.app.Application;
import android.media.MediaPlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

import androidx.databinding.ObservableField;

import callalor.englishforkids.R;
import callalor.englishforkids.model.FeatureModel;

import tran.nam.core.viewmodel.BaseFragmentViewModel;

import unnamed.BaseView;
import unnamed.DebugLog;
import unnamed.FlashCardGroupItem;
import unnamed.FlashCardModel;
import unnamed.SequenceGameDataMapper;
import unnamed.SequenceGameUseCase;
import unnamed.SequenceGameView;
import unnamed.UseCaseCallback;
import unnamed.WordSet;

public final class SequenceGameViewModel extends BaseFragmentViewModel {
    public final Application application;
    public final SequenceGameUseCase useCase;
    public final SequenceGameDataMapper dataMapper;
    public MediaPlayer wordPlayer;
    public MediaPlayer rewardPlayer;
    /**
     * Stays null until the use case's onSuccess callback assigns the mapped list.
     */
    public ArrayList<WordSet> flashCards;
    public ObservableField<WordSet> currentCard;
    /**
     * Position in flashCards of the set being shown; showNextCard wraps it back to 0 past the end.
     */
    public int currentIndex;
    /**
     * Count of finished sounds for the current set: values 1 to 5 choose the second to sixth
     * sound, and 6 starts the reward.
     */
    public int stage;
    /**
     * Chooses the reward sound and cycles through 0 to 4, one step per finished reward.
     */
    public int streak;
    public FeatureModel featureModel;

    @Inject
    public SequenceGameViewModel(final Application application, final SequenceGameDataMapper dataMapper,
                                 final SequenceGameUseCase sequenceGameUseCase) {
        super(application);
        this.application = application;
        this.useCase = sequenceGameUseCase;
        this.dataMapper = dataMapper;
        this.currentCard = new ObservableField<>();
    }

    public void setFeatureModel(FeatureModel mFeatureModel) {
        this.featureModel = mFeatureModel;
    }

    // Returns the attached view when it is still alive, otherwise null.
    private SequenceGameView getSequenceGameView() {
        WeakReference<BaseView> reference = getViewReference();
        SequenceGameView view = null;
        if (reference != null && reference.get() != null) {
            view = SequenceGameView.class.cast(reference.get());
        }
        return view;
    }

    /**
     * Uses code 1 after the chime; nothing happens if no live view is attached.
     */
    public void onBackClicked() {
        final SequenceGameView view = getSequenceGameView();
        if (view != null) {
            this.playChimeAndDispatch(1, view);
        }
    }

    /**
     * Uses code 2 after the chime; nothing happens if no live view is attached.
     */
    public void onHomeClicked() {
        final SequenceGameView view = getSequenceGameView();
        if (view != null) {
            this.playChimeAndDispatch(2, view);
        }
    }

    /**
     * Uses code 3 after the chime; nothing happens if no live view is attached.
     */
    public void onHelpClicked() {
        final SequenceGameView view = getSequenceGameView();
        if (view != null) {
            this.playChimeAndDispatch(3, view);
        }
    }

    public void loadFlashCards() {
        // onSuccess stores the mapped sets, onComplete shows the content and publishes the first
        // set, and onError only logs.
        useCase.execute(new UseCaseCallback<ArrayList<FlashCardGroupItem>>() {
            @Override
            public void onSuccess(ArrayList<FlashCardGroupItem> listFlashCard) {
                flashCards = dataMapper.getWordSetMapper().transform(listFlashCard);
            }

            @Override
            public void onComplete() {
                SequenceGameView view = getSequenceGameView();
                if (view != null) {
                    view.showContent();
                }
                // On the first load currentIndex is 0, so the first set is published. This depends
                // on onSuccess having assigned flashCards before onComplete runs.
                getCurrentCard().set(flashCards.get(currentIndex));
            }

            @Override
            public void onError(Throwable e) {
                DebugLog.logError(e);
            }
        }, null, true);
    }

    /**
     * Codes 1, 2 and 3 go back, go home and show the help dialog; any other code does nothing.
     */
    public void dispatchAction(int action, SequenceGameView view) {
        switch (action) {
            case 1:
                view.goBack();
                break;
            case 2:
                view.openHome();
                break;
            case 3:
                view.showHelperDialog(featureModel);
                break;
            default:
                break;
        }
    }

    // Plays the selection sound first and runs the action once it has finished.
    public void playChimeAndDispatch(final int action, final SequenceGameView view) {
        try {
            final MediaPlayer chimePlayer = MediaPlayer.create(application, R.raw.chonhinh);
            // The action waits until the chime has finished, and the player releases itself right
            // after dispatching.
            chimePlayer.setOnCompletionListener(p -> {
                dispatchAction(action, view);
                p.release();
            });
            chimePlayer.start();
        } catch (Exception e) {
            // If creating or starting the player throws, the action still runs at once so the
            // button press is not lost.
            dispatchAction(action, view);
            DebugLog.logError(e);
        }
    }

    public void restartCurrentCard() {
        // With stage at 0, the first completion raises it to 1 and plays the second sound.
        stage = 0;
        WordSet wordSet = currentCard.get();
        if (wordSet != null) {
            playCardAudio(wordSet.getFirst());
        }
    }

    public void playCardAudio(FlashCardModel flashCardModel) {
        if (flashCardModel == null) {
            return;
        }
        try {
            // Releases a word player that is still playing, so two card sounds don't overlap.
            stopWordPlayer();
            String audioName = flashCardModel.getAudio();
            // Strips the extension so the name matches a raw resource name; for example "cat.mp3"
            // becomes "cat".
            if (audioName.endsWith(".mp3")) {
                audioName = audioName.replace(".mp3", "");
            }
            // getIdentifier returns 0 when no raw resource has this name.
            int resourceIdMp3 = application.getResources().getIdentifier(audioName, "raw", application.getPackageName());
            wordPlayer = MediaPlayer.create(application, resourceIdMp3);
            if (wordPlayer != null) {
                // Plays the sounds of the current card one after another, then the reward sound.
                wordPlayer.setOnCompletionListener(mp -> {
                    // Trace: the first sound ends, stage becomes 1 and the second sound plays;
                    // after the sixth sound stage is 6 and the reward plays. If the current set is
                    // null or the next getter returns null, playCardAudio returns early and the
                    // chain stops there.
                    stage++;
                    WordSet wordSet;
                    switch (stage) {
                        case 1:
                            wordSet = getCurrentCard().get();
                            playCardAudio(wordSet != null ? wordSet.getSecond() : null);
                            break;
                        case 2:
                            wordSet = getCurrentCard().get();
                            playCardAudio(wordSet != null ? wordSet.getThird() : null);
                            break;
                        case 3:
                            wordSet = getCurrentCard().get();
                            playCardAudio(wordSet != null ? wordSet.getFourth() : null);
                            break;
                        case 4:
                            wordSet = getCurrentCard().get();
                            playCardAudio(wordSet != null ? wordSet.getFifth() : null);
                            break;
                        case 5:
                            wordSet = getCurrentCard().get();
                            playCardAudio(wordSet != null ? wordSet.getSixth() : null);
                            break;
                        case 6:
                            playReward();
                            break;
                        default:
                            break;
                    }
                    // Each finished player is released; the next sound runs on a new player stored
                    // in wordPlayer.
                    mp.release();
                });
            }
            if (wordPlayer != null) {
                wordPlayer.start();
            }
        } catch (Exception e) {
            DebugLog.logError(e);
        }
    }

    public void playReward() {
        stopRewardPlayer();
        Integer resourceID = null;
        // Streak only ever holds 0 to 4 here, because the completion listener below wraps it.
        switch (streak) {
            case 0:
                resourceID = R.raw.ok;
                break;
            case 1:
                resourceID = R.raw.chonmenuquaplay;
                break;
            case 2:
                resourceID = R.raw.yeah;
                break;
            case 3:
                resourceID = R.raw.yess;
                break;
            case 4:
                resourceID = R.raw.cheering_ok;
                break;

            default:
                resourceID = null;
                break;
        }
        rewardPlayer = MediaPlayer.create(application, resourceID);
        if (rewardPlayer != null) {
            rewardPlayer.setOnCompletionListener(mp -> {
                // After the fifth reward, streak goes from 4 to 5 and wraps to 0, so the rewards
                // repeat in the same order.
                streak++;
                if (streak > 4) {
                    streak = 0;
                }
                mp.release();
                // The next set is shown only after the reward ends. stage is not reset here;
                // restartCurrentCard or setStage does that.
                showNextCard();
            });
        }
        if (rewardPlayer != null) {
            rewardPlayer.start();
        }
    }

    public void stopWordPlayer() {
        try {
            // Only a player that is still playing is released; finished players already released
            // themselves in their completion listeners.
            if (wordPlayer != null && wordPlayer.isPlaying()) {
                wordPlayer.release();
            }
        } catch (Exception ex) {
            DebugLog.logError(ex);
        }
    }

    public void stopRewardPlayer() {
        try {
            if (rewardPlayer != null && rewardPlayer.isPlaying()) {
                rewardPlayer.release();
            }
        } catch (Exception e) {
            DebugLog.logError(e);
        }
    }

    @Override
    public void onStop() {
        // Releases any sound still playing so that audio does not go on while the screen is
        // stopped.
        stopWordPlayer();
        stopRewardPlayer();
    }

    public void showNextCard() {
        currentIndex++;
        // Example with 3 sets: index 2 becomes 3, which is not below the size, so it wraps to 0.
        if (currentIndex >= flashCards.size()) {
            currentIndex = 0;
        }
        // Setting the observable field notifies bound views of the new set.
        currentCard.set(flashCards.get(currentIndex));
    }

    public ObservableField<WordSet> getCurrentCard() {
        return currentCard;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }
}
