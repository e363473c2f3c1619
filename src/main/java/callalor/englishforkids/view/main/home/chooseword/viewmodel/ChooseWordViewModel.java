/*
 * Drives a word-picking game: loadWordGame fetches flash-card entities, maps them to CardItems in
 * wordList and publishes the item at currentIndex through currentWord. checkAnswer compares a
 * tapped text view's text with the word's answer name. A correct tap runs a sound chain (feedback
 * click, the word's own audio, then a cheer chosen by successCount) whose last completion advances
 * to the next word and unlocks input through isAnswering, while a wrong tap bounces the view and
 * unlocks at once. The back, home and help buttons play a short sound before the view acts.
 */
package callalor.englishforkids.view.main.home.chooseword.viewmodel;

import android.app.Application;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableField;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

import callalor.englishforkids.R;
import callalor.englishforkids.model.FeatureModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import tran.nam.core.viewmodel.BaseFragmentViewModel;

import unnamed.BaseView;
import unnamed.CardItem;
import unnamed.ChooseWordView;
import unnamed.DebugLog;
import unnamed.FlashCardDataMapper;
import unnamed.FlashCardGameEntity;
import unnamed.GetFlashCardWordGameUseCase;
import unnamed.UseCaseCallback;

public final class ChooseWordViewModel extends BaseFragmentViewModel {
  public FeatureModel featureModel;

  public final Animation bounceAnimation;
  public final Animation scaleAnimation;
  public final ObservableField<CardItem> currentWord;
  /**
   * Counts correct answers in a cycle of five, 0 to 4; it picks the cheer sound and is advanced in
   * playCheerSound's completion listener.
   */
  public int successCount;

  public final FlashCardDataMapper dataMapper;
  public final GetFlashCardWordGameUseCase flashCardUseCase;

  public ArrayList<CardItem> wordList;
  /**
   * Index into wordList of the word shown; moveToNextWord wraps it back to 0.
   */
  public int currentIndex;

  public final Application application;

  public MediaPlayer cheerPlayer;
  public MediaPlayer feedbackPlayer;
  /**
   * Set while an answer is being handled; checkAnswer ignores taps until the wrong-answer path or
   * the cheer's completion clears it.
   */
  public boolean isAnswering;
  public MediaPlayer wordPlayer;

  @Inject
  public ChooseWordViewModel(@NotNull Application application, @NotNull FlashCardDataMapper dataMapper,
      @NotNull GetFlashCardWordGameUseCase getFlashCardWordGameUseCase) {
    super(application);
    Intrinsics.checkParameterIsNotNull(application, "application");
    Intrinsics.checkParameterIsNotNull(dataMapper, "dataMapper");
    Intrinsics.checkParameterIsNotNull(getFlashCardWordGameUseCase, "getFlashCardWordGameUseCase");
    this.application = application;
    this.dataMapper = dataMapper;
    this.flashCardUseCase = getFlashCardWordGameUseCase;
    // Each animation is loaded once and reused for every view it starts on, so a listener set on
    // scaleAnimation replaces the one from the previous answer.
    this.bounceAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.animation_bounce_horizontal);
    this.scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.animation_scale);
    this.currentWord = new ObservableField<>();
  }

  @NotNull public final ObservableField<CardItem> getCurrentWord() {
    return this.currentWord;
  }

  public final int getCurrentIndex() {
    return this.currentIndex;
  }

  public final int getSuccessCount() {
    return this.successCount;
  }

  public final void setSuccessCount(int count) {
    this.successCount = count;
  }

  public final void loadWordGame() {
    this.flashCardUseCase.execute(new UseCaseCallback<ArrayList<FlashCardGameEntity>>() {
      public void onComplete() {
        // The view is held weakly and may already be gone.
        WeakReference<BaseView> reference = ChooseWordViewModel.this.getViewReference();
        ChooseWordView view = null;
        if (reference != null && reference.get() != null) {
          view = ChooseWordView.class.cast(reference.get());
        }
        if (view != null) {
          view.showContent();
        }
        // wordList is only filled in onSuccess, so this relies on onSuccess having run first; an
        // empty list throws IndexOutOfBoundsException here.
        ChooseWordViewModel.this.getCurrentWord()
            .set(wordList.get(ChooseWordViewModel.this.getCurrentIndex()));
      }

      public void onSuccess(@NotNull ArrayList<FlashCardGameEntity> t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        // Replaces the whole list while currentIndex is left as is, so the index must still fall
        // inside the new list.
        wordList = ChooseWordViewModel.this.dataMapper.getGameItemMapper().map(t);
      }

      public void onError(@NotNull Throwable e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        DebugLog.log("Error", e);
      }
    }, true, true);
  }

  public final void setFeatureModel(@NotNull FeatureModel model) {
    Intrinsics.checkParameterIsNotNull(model, "featureModel");
    this.featureModel = model;
  }

  public final void playBounceAnimation(@NotNull View view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    view.startAnimation(bounceAnimation);
  }

  /**
   * Back, home and help each take the view from the weak reference and skip everything, the sound
   * included, if it is gone.
   */
  public final void onBackClicked() {
    WeakReference<BaseView> reference = this.getViewReference();
    ChooseWordView view = null;
    if (reference != null && reference.get() != null) {
      view = ChooseWordView.class.cast(reference.get());
    }
    if (view != null) {
      this.playSoundThenDispatch(1, view);
    }
  }

  public final void onHomeClicked() {
    WeakReference<BaseView> reference = this.getViewReference();
    ChooseWordView view = null;
    if (reference != null && reference.get() != null) {
      view = ChooseWordView.class.cast(reference.get());
    }
    if (view != null) {
      this.playSoundThenDispatch(2, view);
    }
  }

  public final void dispatchViewAction(int action, @NotNull ChooseWordView view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    // Action codes: 1 goes back, 2 returns to the main screen, 3 shows help for featureModel; any
    // other code does nothing.
    switch (action) {
      case 1:
        view.goBack();
        break;
      case 2:
        view.returnToMain();
        break;
      case 3:
        FeatureModel model = this.featureModel;
        if (model == null) {
          // setFeatureModel must have been called before help is requested, or this throws.
          Intrinsics.throwUninitializedPropertyAccessException("mFeatureModel");
        }

        view.showHelpDialog(model);
    }

  }

  public final void onHelpClicked() {
    WeakReference<BaseView> reference = this.getViewReference();
    ChooseWordView view = null;
    if (reference != null && reference.get() != null) {
      view = ChooseWordView.class.cast(reference.get());
    }
    if (view != null) {
      this.playSoundThenDispatch(3, view);
    }
  }

  public final void playSoundThenDispatch(int action, final ChooseWordView view) {
    try {
      // The view action runs only after this sound finishes, and the player releases itself at
      // that point. If the player can't be made or started, the action runs immediately.
      MediaPlayer player = MediaPlayer.create(this.application, R.raw.chonhinh);
      // If create returned null, this call throws and the catch takes the immediate-dispatch path.
      player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
        public final void onCompletion(MediaPlayer it) {
          ChooseWordViewModel.this.dispatchViewAction(action, view);
          it.release();
        }
      });
      player.start();
    } catch (Exception e) {
      this.dispatchViewAction(action, view);
      DebugLog.log(e);
    }
  }

  public final void checkAnswer(@NotNull final View view, @NotNull AppCompatImageView iv,
      @NotNull final AppCompatImageView ivSuccess) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(iv, "iv");
    Intrinsics.checkParameterIsNotNull(ivSuccess, "ivSuccess");
    if (this.isAnswering) {
      return;
    }

    this.isAnswering = true;
    CardItem word = this.currentWord.get();
    if (word != null && view instanceof AppCompatTextView) {
      AppCompatTextView tv = (AppCompatTextView) view;
      // Intrinsics.areEqual uses equals, so the shown text must equal the answer name exactly,
      // case included.
      if (Intrinsics.areEqual(tv.getText(), word.getAnswerName())) {
        this.playFeedbackSound(true);
        // The word audio's completion plays the cheer, and the cheer's completion moves to the
        // next word and clears isAnswering.
        this.playWordAudio(word);
        view.startAnimation(this.scaleAnimation);
        // tv.getAnimation() is the scaleAnimation just started; when it starts, the same animation
        // also runs on iv and ivSuccess, and ivSuccess is hidden again when it ends.
        tv.getAnimation().setAnimationListener(new Animation.AnimationListener() {
          public void onAnimationRepeat(@Nullable Animation animation) {
          }

          public void onAnimationStart(@Nullable Animation animation) {
            ivSuccess.setVisibility(View.VISIBLE);
            ivSuccess.startAnimation(animation);
            iv.startAnimation(animation);
          }

          public void onAnimationEnd(@Nullable Animation animation) {
            ivSuccess.setVisibility(View.GONE);
          }
        });
      } else {
        this.playFeedbackSound(false);
        view.startAnimation(this.bounceAnimation);
        // A wrong answer unlocks at once, so another option can be tapped right away.
        this.isAnswering = false;
      }
    }

  }

  public final void playFeedbackSound(boolean isCorrect) {
    try {
      // The previous player is released only if it is still playing. One that finished was already
      // released, and the field cleared, by its completion listener.
      this.releaseFeedbackPlayer();
      // click for a correct answer, move_box for a wrong one.
      MediaPlayer created = MediaPlayer.create(this.application,
          isCorrect ? R.raw.click : R.raw.move_box);
      this.feedbackPlayer = created;
      MediaPlayer player = this.feedbackPlayer;
      if (player != null) {
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
          public final void onCompletion(MediaPlayer it) {
            it.release();
            feedbackPlayer = null;
          }
        });
      }

      player = this.feedbackPlayer;
      if (player != null) {
        player.start();
      }
    } catch (Exception e) {
      DebugLog.log(e);
    }
  }

  public final void releaseFeedbackPlayer() {
    if (this.feedbackPlayer != null) {
      MediaPlayer player = this.feedbackPlayer;
      if (player.isPlaying()) {
        player.release();
      }
    }
  }

  public final void playWordAudio(CardItem word) {
    try {
      this.releaseWordPlayer();
      String audioName = word.getAudioName();
      // Raw resource names carry no file extension.
      if (StringsKt.endsWith(word.getAudioName(), ".mp3", false)) {
        // Example: "cat.mp3" becomes "cat"; replace removes every ".mp3" in the name, not only the
        // one at the end.
        audioName = StringsKt.replace(word.getAudioName(), ".mp3", "", false);
      }

      // An unknown name gives identifier 0; whether create then returns null or throws, the chain
      // goes on to the cheer, through the else branch or through the catch.
      int identifier = this.application.getResources().getIdentifier(audioName, "raw",
          this.application.getPackageName());
      this.wordPlayer = MediaPlayer.create(this.application, identifier);
      MediaPlayer player = this.wordPlayer;
      if (player != null) {
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
          public final void onCompletion(MediaPlayer it) {
            it.release();
            ChooseWordViewModel.this.playCheerSound();
          }
        });
      }

      player = this.wordPlayer;
      if (player != null) {
        player.start();
      } else {
        this.playCheerSound();
      }
    } catch (Exception e) {
      DebugLog.log(e);
      // Without the word's audio the answer chain goes on with the cheer.
      this.playCheerSound();
    }
  }

  public final void releaseWordPlayer() {
    // wordPlayer is not cleared when its completion listener releases it, so isPlaying can be
    // called on a released player and throw; the catch logs that and moves on.
    try {
      if (this.wordPlayer != null) {
        MediaPlayer player = this.wordPlayer;
        if (player.isPlaying()) {
          player.release();
        }
      }
    } catch (Exception e) {
      DebugLog.log(e);
    }

  }

  public final void releaseCheerPlayer() {
    try {
      if (this.cheerPlayer != null) {
        MediaPlayer player = this.cheerPlayer;
        if (player.isPlaying()) {
          player.release();
        }
      }
    } catch (Exception e) {
      DebugLog.log(e);
    }

  }

  public final void moveToNextWord() {
    ++this.currentIndex;
    // Example: with 5 words, index 4 becomes 5, equals the size and wraps to 0, so the words
    // repeat in a cycle.
    if (this.currentIndex == wordList.size()) {
      this.currentIndex = 0;
    }

    this.currentWord.set(wordList.get(this.currentIndex));
  }

  public final void playCheerSound() {
    this.releaseCheerPlayer();
    Integer sound;
    // successCount 0 to 4 picks a sound; any other value leaves sound null and throwNpe throws, so
    // setSuccessCount callers must keep it within 0 to 4.
    switch (this.successCount) {
      case 0:
        sound = R.raw.ok;
        break;
      case 1:
        sound = R.raw.chonmenuquaplay;
        break;
      case 2:
        sound = R.raw.yeah;
        break;
      case 3:
        sound = R.raw.yess;
        break;
      case 4:
        sound = R.raw.cheering_ok;
        break;
      default:
        sound = null;
    }

    if (sound == null) {
      Intrinsics.throwNpe();
    }
    this.cheerPlayer = MediaPlayer.create(this.application, sound.intValue());
    MediaPlayer player = this.cheerPlayer;
    if (player != null) {
      player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
        public final void onCompletion(MediaPlayer it) {
          // Example: after the fifth cheer (count 4) the count becomes 5, exceeds 4 and resets to
          // 0, starting the sound cycle again.
          ChooseWordViewModel.this.setSuccessCount(ChooseWordViewModel.this.getSuccessCount() + 1);
          if (ChooseWordViewModel.this.getSuccessCount() > 4) {
            ChooseWordViewModel.this.setSuccessCount(0);
          }

          it.release();
          // Clearing isAnswering before moving on lets taps count for the new word.
          isAnswering = false;
          ChooseWordViewModel.this.moveToNextWord();
        }
      });
    }

    MediaPlayer current = this.cheerPlayer;
    if (current != null) {
      current.start();
    }

  }

  /**
   * Word and cheer players are released here only if they are still playing. A stop lets them end,
   * so that the cheer clears isAnswering.
   */
  @Override
  protected void onCleared() {
    this.releaseWordPlayer();
    this.releaseCheerPlayer();
  }

}
