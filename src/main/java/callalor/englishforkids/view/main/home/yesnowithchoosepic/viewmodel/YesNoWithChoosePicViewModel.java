/*
 * Runs a picture flash-card quiz: loadFlashCards fetches cards through one of two use cases chosen
 * by the feature model, maps them to CardItem objects and publishes the first through the
 * observable currentCard. Each tap on Yes, No or one of four picture options is checked against
 * the card's answer name under the shared answerLocked flag, so only one answer is judged at a
 * time. A wrong answer plays a click, bounces views and unlocks for another try. A right one plays
 * a click and the word's audio and runs scale or slide animations; then playFeedbackAndAdvance
 * plays a sound picked by correctCount and, when it completes, moves to the next card. Click, word
 * and feedback sounds each have their own MediaPlayer field, and its release method is called
 * before a new sound of that kind is created.
 */
package callalor.englishforkids.view.main.home.yesnowithchoosepic.viewmodel;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Application;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

import callalor.englishforkids.R;
import callalor.englishforkids.model.FeatureModel;

import tran.nam.core.viewmodel.BaseFragmentViewModel;

import unnamed.BaseView;
import unnamed.FlashCardDataMapper;
import unnamed.FlashCardGameEntity;
import unnamed.FlashCardModel;
import unnamed.FlashCardSentenceUseCase;
import unnamed.GetFlashCardWordGameUseCase;
import unnamed.GameType;
import unnamed.CardItem;
import unnamed.DebugLog;
import androidx.databinding.ObservableField;
import unnamed.UseCase;
import unnamed.UseCaseCallback;
import unnamed.ViewUtils;
import unnamed.YesNoWithChoosePicView;

public final class YesNoWithChoosePicViewModel extends BaseFragmentViewModel {

    private final Application application;
    private final FlashCardSentenceUseCase sentenceUseCase;
    private final GetFlashCardWordGameUseCase wordGameUseCase;
    private final FlashCardDataMapper dataMapper;
    /**
     * Both animations are loaded once and shared by every view that bounces or scales. Because one
     * Animation object can run on several views, a listener set through any view's getAnimation()
     * replaces the listener for all of them.
     */
    private final Animation bounceAnimation;
    private final Animation scaleAnimation;
    /**
     * Each player field holds the latest player of its kind, and a new player overwrites the
     * reference.
     */
    private MediaPlayer wordPlayer;
    /**
     * Must be set through setFeatureModel before loadFlashCards, which reads its type and category
     * id; it is also handed to the help dialog.
     */
    private FeatureModel featureModel;
    private MediaPlayer clickPlayer;
    private MediaPlayer feedbackPlayer;
    
    // Cards of the current session
    private ArrayList<CardItem> listFlashCardGame;
    
    public final ObservableField<Boolean> getToggleState() {
        return toggleState;
    }

    /**
     * Set in loadFlashCards from the category id; its negation is the argument passed to the
     * chosen use case. Exposed through getToggleState for binding.
     */
    private ObservableField<Boolean> toggleState = new ObservableField<>(false);
    
    // Track current card index and correct answers count
    private int currentIndex = 0;
    /**
     * Cycles from 0 to 4 and wraps to 0 on each completed right answer; it picks which feedback
     * sound plays and is not a running total.
     */
    private int correctCount = 0;
    /**
     * The card being answered. The view observes it, and every answer handler returns without
     * effect while it is still null, for example before loading completes.
     */
    private final ObservableField<CardItem> currentCard = new ObservableField<>();
    
    // Lock flag to enforce single-choice answer per card
    private boolean answerLocked = false;

    @Inject
    public YesNoWithChoosePicViewModel(
            Application application, 
            FlashCardSentenceUseCase getFlashCardSentenceUseCase, 
            GetFlashCardWordGameUseCase getFlashCardWordGameUseCase, 
            FlashCardDataMapper dataMapper
    ) {
        super(application);
        this.application = application;
        this.sentenceUseCase = getFlashCardSentenceUseCase;
        this.wordGameUseCase = getFlashCardWordGameUseCase;
        this.dataMapper = dataMapper;
        bounceAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.animation_bounce_horizontal);
        scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.animation_scale);
    }

    public final void setFeatureModel(FeatureModel featureModel) {
        this.featureModel = featureModel;
    }

    // Current view, or null when it is gone
    private YesNoWithChoosePicView view() {
        WeakReference<BaseView> reference = getViewReference();
        if (reference == null || reference.get() == null) {
            return null;
        }
        // The attached view must be a YesNoWithChoosePicView, or Class.cast throws
        // ClassCastException.
        return YesNoWithChoosePicView.class.cast(reference.get());
    }

    /**
     * For a word game the toggle is on only for category 6; otherwise it is on only for category
     * 1. The use case runs with the toggle's negation, so category 6 in a word game passes false
     * and category 3 passes true.
     */
    public final void loadFlashCards() {
        UseCaseCallback<ArrayList<FlashCardGameEntity>> callback = new UseCaseCallback<ArrayList<FlashCardGameEntity>>() {

            @Override
            public void onSuccess(@NonNull ArrayList<FlashCardGameEntity> t) {
                // Map the entities to the game's cards
                listFlashCardGame = dataMapper.getGameItemMapper().map(t);
            }

            @Override
            public void onComplete() {
                YesNoWithChoosePicView v = view();
                if (v != null) v.hideProgress();
                // Reads the list stored by onSuccess. currentIndex is not reset here, so a later
                // load shows the card at the index already reached.
                currentCard.set(listFlashCardGame.get(currentIndex));
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Errors are only logged, and currentCard keeps whatever value it had.
                DebugLog.logError("Error", e);
            }
        };
        
        if (featureModel.getType() == GameType.WORD_GAME) {
            toggleState.set(featureModel.getCategoryId() == 6);
            UseCase<ArrayList<FlashCardGameEntity>, Boolean> useCase = wordGameUseCase;
            useCase.execute(callback, !toggleState.get(), true);
        } else {
            toggleState.set(featureModel.getCategoryId() == 1);
            UseCase<ArrayList<FlashCardGameEntity>, Boolean> useCase = sentenceUseCase;
            useCase.execute(callback, !toggleState.get(), true);
        }
    }
    
    /**
     * Advances cyclically and unlocks answering. With five cards, index 4 becomes 5, equals the
     * size and wraps to 0, so the quiz repeats from the first card. It runs when the feedback
     * sound completes.
     */
    public final void nextCard() {
        // Reset answer lock for the new card
        answerLocked = false;
        currentIndex++;
        if (currentIndex == listFlashCardGame.size()) {
            currentIndex = 0;
        }
        currentCard.set(listFlashCardGame.get(currentIndex));
    }

    public final ObservableField<CardItem> getCurrentCard() {
        return currentCard;
    }

    public final int getCurrentIndex() {
        return currentIndex;
    }

    public final int getCorrectCount() {
        return correctCount;
    }

    /**
     * playFeedbackAndAdvance maps only values 0 to 4 to a feedback sound.
     */
    public final void setCorrectCount(int count) {
        this.correctCount = count;
    }

    /**
     * Yes is right when the answer name equals the first card's name. For example, answer "cat"
     * with first card "cat" makes Yes right, while first card "dog" makes No right. A missing
     * first card compares as a null name.
     */
    public final void onYesClicked(View ivYes, AppCompatTextView tvNameDefault, AppCompatImageView ivFlashCard) {
        // Block inputs when answer is already locked
        if (answerLocked) return;
        CardItem card = currentCard.get();
        if (card == null) return;
        // Set answerLocked to true on user action, once there is a card to answer
        answerLocked = true;
        // Compare answer name when Yes should be selected
        boolean isCorrect = Objects.equals(card.getAnswerName(), card.getFirstCard() != null ? card.getFirstCard().getName() : null);
        if (isCorrect) {
            animateWordMatch(card, false, tvNameDefault, null, ivFlashCard);
        } else {
            showWrongAnswer(ivYes, ivFlashCard);
        }
    }

    /**
     * Uses the exact negation of the Yes test, so for any card exactly one of the two buttons is
     * right. The right path passes both name views so that animateWordMatch can swap the shown
     * name for the hidden one.
     */
    public final void onNoClicked(View ivNo, AppCompatTextView tvNameDefault, AppCompatTextView tvNameHidden, AppCompatImageView ivFlashCard) {
        // Block inputs when answer is already locked
        if (answerLocked) return;
        CardItem card = currentCard.get();
        if (card == null) return;
        // Set answerLocked to true on user action, once there is a card to answer
        answerLocked = true;
        boolean isCorrect = !Objects.equals(card.getAnswerName(), card.getFirstCard() != null ? card.getFirstCard().getName() : null);
        if (isCorrect) {
            animateWordMatch(card, true, tvNameDefault, tvNameHidden, ivFlashCard);
        } else {
            showWrongAnswer(ivNo, ivFlashCard);
        }
    }

    // Option handlers for multiple choice
    public final void onOptionOneClicked(View v, AppCompatTextView tvName, AppCompatImageView imageOk) {
        // Each option handler only fixes the 1-based index of one of the card's four choices.
        handleAnswer(v, tvName, 1, imageOk);
    }

    public final void onOptionTwoClicked(View v, AppCompatTextView tvName, AppCompatImageView imageOk) {
        handleAnswer(v, tvName, 2, imageOk);
    }

    public final void onOptionThreeClicked(View v, AppCompatTextView tvName, AppCompatImageView imageOk) {
        handleAnswer(v, tvName, 3, imageOk);
    }

    public final void onOptionFourClicked(View v, AppCompatTextView tvName, AppCompatImageView imageOk) {
        handleAnswer(v, tvName, 4, imageOk);
    }

    /**
     * Maps optionIndex 1 to 4 to the card's first through fourth choice and compares that choice's
     * name with the answer name. A wrong choice unlocks for another try; a right one keeps the
     * lock until nextCard runs after the feedback sound.
     */
    public final void handleAnswer(View v, AppCompatTextView tvName, int optionIndex, AppCompatImageView imageOk) {
        // Block inputs when answer is already locked
        if (answerLocked) return;
        CardItem card = currentCard.get();
        if (card == null) return;
        // Set answerLocked to true on user action, once there is a card to answer
        answerLocked = true;
        FlashCardModel selected = null;
        switch (optionIndex) {
            case 1:
                selected = card.getFirstCard();
                break;
            case 2:
                selected = card.getSecondCard();
                break;
            case 3:
                selected = card.getThirdCard();
                break;
            case 4:
                selected = card.getFourthCard();
                break;
            // Any other index leaves selected null, so nothing below runs and the lock set above
            // stays on.
            default:
                break;
        }
        String correctName = card.getAnswerName();
        if (selected != null) {
            if (Objects.equals(correctName, selected.getName())) {
                // Correct answer
                if (v instanceof AppCompatImageView) {
                    // Immediately show imageOk and play click sound
                    imageOk.setVisibility(View.VISIBLE);
                    // The second argument has no effect when the first is true, because the
                    // correct click is chosen before it is read.
                    playClickSound(true, false);
                    playWordAudio(card);
                    // Scale the name and the OK mark together with the chosen option view
                    tvName.startAnimation(scaleAnimation);
                    imageOk.startAnimation(scaleAnimation);
                    // getAnimation() returns the shared scaleAnimation just started, so this one
                    // listener governs the runs on tvName and imageOk. The tapped option view is
                    // scaled when that animation starts, and feedback begins 200 ms after it ends.
                    tvName.getAnimation().setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(android.view.animation.Animation animation) {
                            v.startAnimation(scaleAnimation);
                        }
                        @Override
                        public void onAnimationEnd(android.view.animation.Animation animation) {
                            tvName.postDelayed(() -> playFeedbackAndAdvance(imageOk), 200);
                        }
                        @Override
                        public void onAnimationRepeat(android.view.animation.Animation animation) {}
                    });
                }
            } else {
                // Wrong answer
                playClickSound(false, false);
                // Only the tapped option bounces; showWrongAnswer, used for Yes and No, also
                // bounces the picture.
                v.startAnimation(bounceAnimation);
                // Reset lock to allow further attempts
                answerLocked = false;
            }
        }
    }

    /**
     * Uses the same shared bounce animation as the wrong-answer paths.
     */
    public final void animateBounce(View view) {
        view.startAnimation(bounceAnimation);
    }

    /**
     * Passes true as the second argument to playClickSound, which selects the wrong-answer sound
     * meant for Yes and No. It then bounces both the tapped button and the picture.
     */
    public final void showWrongAnswer(View view, AppCompatImageView ivFlashCard) {
        playClickSound(false, true);
        view.startAnimation(bounceAnimation);
        ivFlashCard.startAnimation(bounceAnimation);
        // Reset lock to allow further attempts
        answerLocked = false;
    }

    /**
     * For Yes, only the picture and the default name are scaled, and feedback starts 100 ms later
     * with no view to hide. For No, the default name is struck through and the two names slide
     * together over 1000 ms, followed by the same scaling and a 200 ms delay; tvNameHidden is the
     * view hidden when feedback completes.
     */
    public final void animateWordMatch(CardItem card, boolean isNo, AppCompatTextView tvNameDefault, AppCompatTextView tvNameHidden, AppCompatImageView ivFlashCard) {
        playClickSound(true, true);
        playWordAudio(card);
        AnimatorSet animatorSet = new AnimatorSet();
        if (isNo) {
            // Strike through the default name before it slides out
            styleAnswerText(tvNameDefault, false);
            // Example: with a 1080 px screen and a 200 px name, the default name moves from
            // translationX -440 to 640. It ends half a screen plus half its own width to the
            // right.
            ObjectAnimator moveTvFalse = ObjectAnimator.ofFloat(tvNameDefault, "translationX", -(ViewUtils.INSTANCE.getScreenWidth() - tvNameDefault.getWidth()) / 2f, ViewUtils.INSTANCE.getScreenWidth() / 2 + tvNameDefault.getWidth() / 2f);
            // The start value -(sw - w) - w equals -sw, so with a 1080 px screen the hidden name
            // slides from -1080 to 0, its laid-out position.
            ObjectAnimator moveTvTrue = ObjectAnimator.ofFloat(tvNameHidden, "translationX", -(ViewUtils.INSTANCE.getScreenWidth() - tvNameHidden.getWidth()) - tvNameHidden.getWidth(), 0);
            animatorSet.playTogether(moveTvTrue, moveTvFalse);
            animatorSet.setDuration(1000);
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animator) {
                    // Shown only when the slide begins, so the hidden name is not seen before it
                    // moves.
                    tvNameHidden.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(@NonNull Animator animator) {
                    ivFlashCard.startAnimation(scaleAnimation);
                    // Again the shared scaleAnimation, so this listener starts the hidden name's
                    // scale when the picture's scale starts.
                    ivFlashCard.getAnimation().setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(android.view.animation.Animation animation) {
                            tvNameHidden.startAnimation(scaleAnimation);
                        }
                        @Override
                        public void onAnimationEnd(android.view.animation.Animation animation) {
                            tvNameDefault.setText("");
                            tvNameDefault.setVisibility(View.VISIBLE);
                            // Restore the default name's style after the swap
                            styleAnswerText(tvNameDefault, true);
                            // An ObjectAnimator given a single value animates from the current
                            // translation to that value. With duration 0, this snaps the emptied
                            // default name back to its laid-out place at once.
                            moveTvFalse.setFloatValues(0.0f);
                            moveTvFalse.setDuration(0);
                            moveTvFalse.start();
                            // tvNameHidden is the view set to GONE when the feedback sound
                            // completes.
                            tvNameDefault.postDelayed(() -> playFeedbackAndAdvance(tvNameHidden), 200);
                        }
                        @Override
                        public void onAnimationRepeat(android.view.animation.Animation animation) {}
                    });
                }

                @Override
                public void onAnimationCancel(@NonNull Animator animator) {
                }

                @Override
                public void onAnimationRepeat(@NonNull Animator animator) {
                }
            });
            animatorSet.start();
        } else {
            ivFlashCard.startAnimation(scaleAnimation);
            ivFlashCard.getAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(android.view.animation.Animation animation) {
                    tvNameDefault.startAnimation(scaleAnimation);
                }
                @Override
                public void onAnimationEnd(android.view.animation.Animation animation) {
                    // Passing null means no view is hidden when feedback completes.
                    ivFlashCard.postDelayed(() -> playFeedbackAndAdvance(null), 100);
                }
                @Override
                public void onAnimationRepeat(android.view.animation.Animation animation) {}
            });
        }
    }

    /**
     * Chooses among three sounds: one for any right answer, one for a wrong Yes or No
     * (showWrongAnswer passes true), and one for a wrong picture option. Failures to create or
     * start the player are logged, and the tap carries on without sound.
     */
    public final void playClickSound(boolean isCorrect, boolean isNo) {
        try {
            releaseClickPlayer();
            int soundResId = isCorrect ? R.raw.click : isNo ? R.raw.datsai1 : R.raw.move_box;
            clickPlayer = MediaPlayer.create(application, soundResId);
            if (clickPlayer != null) {
                clickPlayer.setOnCompletionListener(mediaPlayer -> {
                    if (clickPlayer != null) {
                        clickPlayer.release();
                    }
                });
            }
            if (clickPlayer != null) clickPlayer.start();
        } catch (Exception e) {
            DebugLog.logError(e);
        }
    }

    /**
     * The sound depends on correctCount: 0 plays the first of five sounds and 4 plays the last.
     * Advancing happens only in the completion callback, so the next card appears after the sound
     * ends.
     */
    public final void playFeedbackAndAdvance(@Nullable View feedbackView) {
        // Stop any previous feedback sound
        releaseFeedbackPlayer();
        Integer feedbackRes = null;
        switch (correctCount) {
            case 0: feedbackRes = R.raw.ok; break;
            case 1: feedbackRes = R.raw.chonmenuquaplay; break;
            case 2: feedbackRes = R.raw.yeah; break;
            case 3: feedbackRes = R.raw.yess; break;
            case 4: feedbackRes = R.raw.cheering_ok; break;
        }
        feedbackPlayer = MediaPlayer.create(application, feedbackRes);
        if (feedbackPlayer != null) {
            feedbackPlayer.setOnCompletionListener(mp -> {
                // Example: 4 becomes 5, exceeds 4 and resets to 0, so the sixth right answer
                // starts the sounds over at the first.
                correctCount++;
                if (correctCount > 4) correctCount = 0;
                mp.release();
                if (feedbackView != null) feedbackView.setVisibility(View.GONE);
                // nextCard also clears answerLocked, which has stayed set since the right answer.
                nextCard();
            });
        }
        if (feedbackPlayer != null) {
            feedbackPlayer.start();
        }
    }

    /**
     * Turns the card's audio name into a raw resource name by removing ".mp3"; for example,
     * "apple.mp3" looks up the raw resource apple. The player releases itself through
     * ReleasePlayerListener when done, and lookup or playback failures are logged.
     */
    public final void playWordAudio(@NonNull CardItem itemData) {
        try {
            releaseWordPlayer();
            String audioFileName = itemData.getAudioName();
            if (audioFileName.endsWith(".mp3")) {
                audioFileName = audioFileName.replace(".mp3", "");
            }
            
            int resId = application.getResources().getIdentifier(audioFileName, "raw", application.getPackageName());
            wordPlayer = MediaPlayer.create(application, resId);
            
            if (wordPlayer != null) {
                wordPlayer.setOnCompletionListener(ReleasePlayerListener.INSTANCE);
            }
            if (wordPlayer != null) wordPlayer.start();
        } catch (Exception e) {
            DebugLog.logError(e);
        }
    }

    /**
     * The right style sets one colour and sets the paint flags to 0, which removes any
     * strike-through. The wrong style sets another colour and only the strike-through flag.
     */
    public final void styleAnswerText(@NonNull AppCompatTextView tv, boolean isCorrect) {
        tv.setTextColor(Color.parseColor(isCorrect ? "#0095DE" : "#D0685E"));
        tv.setPaintFlags(isCorrect ? 0 : Paint.STRIKE_THRU_TEXT_FLAG);
    }

    // Release methods
    public final void releaseWordPlayer() {
        // Releases the word player only while it is still playing, so a new word cuts off the
        // previous one. A word that played to the end was already released by
        // ReleasePlayerListener.
        try {
            if(wordPlayer != null && wordPlayer.isPlaying()) {
                wordPlayer.release();
            }
        } catch(Exception e) {
            DebugLog.logError(e);
        }
    }

    /**
     * Only the click sound is cut on pause; word and feedback sounds keep playing.
     */
    @Override
    public void onPause() {
        releaseClickPlayer();
    }

    // The feedback sound is let end on pause, so its completion still shows the next card.
    @Override
    protected void onCleared() {
        // Releases the feedback player only if it is still playing when the view model is cleared.
        releaseFeedbackPlayer();
    }

    public final void releaseClickPlayer() {
        try {
            // Same rule as for the word player: release happens only while playing. A click that
            // finished was released in its completion listener.
            if (clickPlayer != null && clickPlayer.isPlaying()) {
                clickPlayer.release();
            }
        } catch (Exception e) {
            DebugLog.logError(e);
        }
    }

    // Release feedback player
    public final void releaseFeedbackPlayer() {
        try {
            // A feedback sound that finished was already released in its completion callback in
            // playFeedbackAndAdvance.
            if (feedbackPlayer != null && feedbackPlayer.isPlaying()) {
                feedbackPlayer.release();
            }
        } catch (Exception e) {
            DebugLog.logError(e);
        }
    }

    /**
     * The action codes passed on are 1 for home, 3 for help and 2 for back, as navigateTo reads
     * them.
     */
    public final void onHomeClicked() {
        YesNoWithChoosePicView v = view();
        if (v == null) return;
        playSoundThenNavigate(1, v);
    }

    public final void onHelpClicked() {
        YesNoWithChoosePicView v = view();
        if (v == null) return;
        playSoundThenNavigate(3, v);
    }

    public final void onBackClicked() {
        YesNoWithChoosePicView v = view();
        if (v == null) return;
        playSoundThenNavigate(2, v);
    }

    /**
     * 1 goes home, 2 goes back, 3 shows the help for the current feature model; other values do
     * nothing.
     */
    public final void navigateTo(int action, @NonNull YesNoWithChoosePicView v) {
        switch (action) {
            case 1:
                v.returnToHome();
                break;
            case 2:
                v.goBack();
                break;
            case 3:
                v.showHelpDialog(featureModel);
                break;
        }
    }

    /**
     * Navigation waits for the sound to finish, so the completion listener holds a strong
     * reference to v until then. It navigates first and releases the player after.
     */
    public final void playSoundThenNavigate(int action, @NonNull YesNoWithChoosePicView v) {
        try {
            MediaPlayer player = MediaPlayer.create(application, R.raw.chonhinh);
            player.setOnCompletionListener(mp -> {
                navigateTo(action, v);
                mp.release();
            });
            player.start();
        } catch (Exception e) {
            // If the player cannot be made or started, navigates at once without the sound.
            navigateTo(action, v);
            DebugLog.logError(e);
        }
    }
}
