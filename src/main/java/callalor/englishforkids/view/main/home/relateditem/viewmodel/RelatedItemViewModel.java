/*
 * Runs the round loop of the related-items screen. loadRelatedGames maps fetched groups into
 * WordSets kept in rounds and publishes the current one through currentCard. playCardFromStart
 * begins the replay. Each word's completion calls playNextCard, which moves step on, animates the
 * next card and hands step to the view's playReplayStep. Once step passes 5, playReward runs, and
 * its completion calls showNextRound. The view is reached through BaseFragmentViewModel's weak
 * reference, so view calls are skipped once the view is gone.
 */
package callalor.englishforkids.view.main.home.relateditem.viewmodel;

import android.app.Application;
import android.media.MediaPlayer;

import androidx.databinding.ObservableField;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

import callalor.englishforkids.R;
import callalor.englishforkids.model.FeatureModel;

import tran.nam.core.viewmodel.BaseFragmentViewModel;

import unnamed.BaseView;
import unnamed.DebugLog;
import unnamed.FetchListUseCase;
import unnamed.FlashCardGroupItem;
import unnamed.FlashCardModel;
import unnamed.ListItem;
import unnamed.RelatedItemView;
import unnamed.SequenceGameDataMapper;
import unnamed.UseCaseCallback;
import unnamed.WordSet;

/**
 * Runs the related-items game. Each round is a WordSet: the first three cards are the reference
 * row, the fourth to sixth the cards to drag, one of each group. Once all three slots are filled
 * the pairs are replayed in turn (reference 1, slot 1, reference 2, ...), then a reward sound
 * plays and the next round comes.
 */
public final class RelatedItemViewModel extends BaseFragmentViewModel {
    private final Application application;
    private final FetchListUseCase fetchListUseCase;
    private final SequenceGameDataMapper dataMapper;
    private final ObservableField<WordSet> currentCard = new ObservableField<>();
    /**
     * Set only in onSuccess. onComplete and showNextRound index into it, so both rely on a load
     * that succeeded.
     */
    private ArrayList<WordSet> rounds;
    private int roundIndex;
    // The cards of the replay played so far, after the first one: 1 is slot 1, 5 is slot 3.
    private int step;
    // Cycles through the five reward sounds.
    private int rewardIndex;
    /**
     * The word and reward players are kept so that a new sound, or onStop, can stop the one in
     * progress; the feedback and click players are not kept.
     */
    private MediaPlayer cardPlayer;
    private MediaPlayer rewardPlayer;
    private FeatureModel featureModel;

    @Inject
    public RelatedItemViewModel(Application application, SequenceGameDataMapper dataMapper,
                                FetchListUseCase fetchListUseCase) {
        super(application);
        this.application = application;
        this.dataMapper = dataMapper;
        this.fetchListUseCase = fetchListUseCase;
    }

    public FeatureModel getFeatureModel() {
        return featureModel;
    }

    public void setFeatureModel(FeatureModel featureModel) {
        this.featureModel = featureModel;
    }

    public ObservableField<WordSet> getCurrentCard() {
        return currentCard;
    }

    private RelatedItemView getRelatedItemView() {
        WeakReference<BaseView> reference = getViewReference();
        return reference != null ? (RelatedItemView) reference.get() : null;
    }

    /** Loads the rounds; when they arrive, the first one is shown and the cards are reset. */
    public void loadRelatedGames() {
        // The callback maps the items in onSuccess and shows round 0 in onComplete. An error is
        // only logged, and rounds is left as it was.
        fetchListUseCase.execute(new UseCaseCallback<ArrayList<ListItem>>() {
            @Override
            public void onSuccess(ArrayList<ListItem> items) {
                // The items are copied into a FlashCardGroupItem list for the mapper, which
                // returns the WordSets in the order the rounds are played.
                rounds = dataMapper.getWordSetMapper().transform(new ArrayList<FlashCardGroupItem>(items));
            }

            @Override
            public void onComplete() {
                roundIndex = 0;
                // Setting currentCard notifies whatever observes it, so the cards show round 0
                // before the view clears the slots.
                currentCard.set(rounds.get(roundIndex));
                RelatedItemView view = getRelatedItemView();
                if (view != null) {
                    view.showContent();
                    view.resetCards();
                }
            }

            @Override
            public void onError(Throwable e) {
                DebugLog.logError(e);
            }
        }, null, true);
    }

    /** Reference card 1 to 3 of the round, or null. */
    public FlashCardModel getCardModel(int which) {
        // Null before the first round arrives; animateCard then passes a null matchId.
        WordSet round = currentCard.get();
        if (round == null) {
            return null;
        }
        switch (which) {
            case 1:
                return round.getFirst();
            case 2:
                return round.getSecond();
            case 3:
                return round.getThird();
            default:
                return null;
        }
    }

    /** Draggable card 1 to 3 of the round, or null. */
    public FlashCardModel getCardFlashModel(int which) {
        WordSet round = currentCard.get();
        if (round == null) {
            return null;
        }
        switch (which) {
            case 1:
                return round.getFourth();
            case 2:
                return round.getFifth();
            case 3:
                return round.getSixth();
            default:
                return null;
        }
    }

    /** Starts the replay of the filled round with reference card 1. */
    public void playCardFromStart(FlashCardModel card) {
        // Starting at 0 means the first completion raises step to 1, which is slot 1.
        step = 0;
        RelatedItemView view = getRelatedItemView();
        if (view != null) {
            // Only reference card 1 is animated here; playNextCard animates cards 2 to 6.
            animateCard(view, 1);
        }
        playFlashCard(card);
    }

    /** Plays the card's word; when it ends, the replay goes on. */
    public void playFlashCard(FlashCardModel card) {
        try {
            stopPlayer(cardPlayer);
            // Raw resource names carry no extension, so "cat.mp3" becomes "cat".
            String audio = card.getAudio().replace(".mp3", "");
            int resId = application.getResources().getIdentifier(audio, "raw", application.getPackageName());
            cardPlayer = MediaPlayer.create(application, resId);
            // With no player the card is skipped, so the replay still moves on instead of waiting
            // for a completion that never comes.
            if (cardPlayer == null) {
                playNextCard();
                return;
            }
            // The completion listeners are what walk the replay: each one releases its own player
            // before moving the replay on.
            cardPlayer.setOnCompletionListener(mp -> {
                mp.release();
                playNextCard();
            });
            cardPlayer.start();
        } catch (Exception e) {
            DebugLog.logError(e);
        }
    }

    /** Steps 1 to 5 animate and play the next card of the pairs; after the last one the reward plays. */
    private void playNextCard() {
        // Worked: after reference 1 ends, step is 1, so card 2 (slot 1) animates and step 1 goes
        // to the view. After card 6 ends, step is 6 and the reward plays.
        step++;
        RelatedItemView view = getRelatedItemView();
        // Without a view the replay stops here, and neither the reward nor the next round follows.
        if (view == null) {
            return;
        }
        if (step <= 5) {
            animateCard(view, step + 1);
            view.playReplayStep(step);
        } else {
            playReward();
        }
    }

    // Cards 1 and 2 are pair 1, 3 and 4 pair 2, 5 and 6 pair 3; the pair's matchId goes along.
    private void animateCard(RelatedItemView view, int which) {
        // Worked: which 3 and 4 give (3 + 1) / 2 = 2 and (4 + 1) / 2 = 2 in integer division, so
        // both use reference 2; which 6 gives 3.
        FlashCardModel reference = getCardModel((which + 1) / 2);
        view.animateCard(which, reference != null ? reference.getMatchId() : null);
    }

    public void playReward() {
        stopPlayer(rewardPlayer);
        int resId;
        switch (rewardIndex) {
            case 0:
                resId = R.raw.ok;
                break;
            case 1:
                resId = R.raw.chonmenuquaplay;
                break;
            case 2:
                resId = R.raw.yeah;
                break;
            case 3:
                resId = R.raw.yess;
                break;
            default:
                resId = R.raw.cheering_ok;
                break;
        }
        rewardPlayer = MediaPlayer.create(application, resId);
        // With no player the round still advances, but rewardIndex is not moved on, so the same
        // sound is tried after the next round.
        if (rewardPlayer == null) {
            showNextRound();
            return;
        }
        rewardPlayer.setOnCompletionListener(mp -> {
            // The index moves on only after a sound finishes, and 4 wraps to 0.
            rewardIndex = (rewardIndex + 1) % 5;
            mp.release();
            showNextRound();
        });
        rewardPlayer.start();
    }

    /** Shows the next round (the first again after the last one) with empty slots. */
    public void showNextRound() {
        roundIndex++;
        // Worked: with 3 rounds, index 2 becomes 3, which is past the end, so it wraps to 0 and
        // the rounds repeat.
        if (roundIndex >= rounds.size()) {
            roundIndex = 0;
        }
        currentCard.set(rounds.get(roundIndex));
        RelatedItemView view = getRelatedItemView();
        if (view != null) {
            view.resetCards();
        }
    }

    /** A right move plays the click sound, a wrong one the wrong-move sound. */
    public void playMoveFeedback(boolean isCorrect) {
        try {
            // This player is not kept, so onStop does not stop it; its listener releases it when
            // it ends.
            MediaPlayer player = MediaPlayer.create(application, isCorrect ? R.raw.chonhinh : R.raw.wrong_move);
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        } catch (Exception e) {
            DebugLog.logError(e);
        }
    }

    public void onBackClicked() {
        playClickThen(1);
    }

    public void onHomeClicked() {
        playClickThen(2);
    }

    public void onHelpClicked() {
        playClickThen(3);
    }

    // The header's actions run once the click sound has ended: 1 back, 2 home, 3 the help dialog.
    private void playClickThen(int action) {
        RelatedItemView view = getRelatedItemView();
        if (view == null) {
            return;
        }
        try {
            MediaPlayer player = MediaPlayer.create(application, R.raw.chonhinh);
            // The listener holds the view strongly until the sound ends, so the action still
            // reaches it.
            player.setOnCompletionListener(mp -> {
                mp.release();
                applyHeaderAction(action, view);
            });
            player.start();
        } catch (Exception e) {
            DebugLog.logError(e);
            // If the click sound cannot be made or started, the action runs at once so the button
            // still works.
            applyHeaderAction(action, view);
        }
    }

    private void applyHeaderAction(int action, RelatedItemView view) {
        switch (action) {
            case 1:
                view.goBack();
                break;
            case 2:
                view.navigateHome();
                break;
            default:
                view.showHelperDialog(featureModel);
                break;
        }
    }

    private void stopPlayer(MediaPlayer player) {
        try {
            // Only a player that is still playing is released; an exception while checking it is
            // logged rather than thrown.
            if (player != null && player.isPlaying()) {
                player.release();
            }
        } catch (Exception e) {
            DebugLog.logError(e);
        }
    }

    @Override
    public void onStop() {
        // Leaving the screen releases a word or reward sound that is still playing.
        stopPlayer(cardPlayer);
        stopPlayer(rewardPlayer);
    }
}
