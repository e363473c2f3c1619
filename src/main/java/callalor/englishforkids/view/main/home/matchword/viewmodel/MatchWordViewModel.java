/*
 * Drives a match-word game screen. It loads card items through a use case, exposes the current
 * item to data binding and to the view, and plays card, result, move and click sounds. Playing an
 * item's non-primary card chains into a rotating result sound, and the end of that result sound
 * advances to the next item, so the game moves on through audio callbacks. Navigation clicks play
 * a click sound and then act on the view. The view is reached through a weak reference and skipped
 * when not attached. setFeatureModel must run before a help click, which passes the model to the
 * view.
 */
package callalor.englishforkids.view.main.home.matchword.viewmodel;

import android.app.Application;
import android.media.MediaPlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

import callalor.englishforkids.R;
import callalor.englishforkids.model.FeatureModel;

import tran.nam.core.viewmodel.BaseFragmentViewModel;

import unnamed.BaseView;
import unnamed.FlashCardDataMapper;
import unnamed.FlashCardGameEntity;
import unnamed.FlashCardModel;
import unnamed.CardItem;
import unnamed.DebugLog;
import unnamed.MatchWordUseCase;
import unnamed.MatchWordView;
import unnamed.UseCaseCallback;
import kotlin.text.StringsKt;
import androidx.databinding.ObservableField;

public final class MatchWordViewModel extends BaseFragmentViewModel {
   /**
    * Bound item, set from mListFlashCard at indexCard when loading completes and on each nextCard.
    */
   public ObservableField<CardItem> currentCard;
   public FeatureModel featureModel;
   /**
    * Null until onSuccess maps the use case result; onComplete and nextCard index into it.
    */
   public ArrayList<CardItem> mListFlashCard;
   public MediaPlayer wordPlayer;
   /**
    * Index into mListFlashCard, reset to 0 when it reaches the list size.
    */
   public int indexCard;
   public MediaPlayer resultPlayer;
   // Cycles through the five result sounds
   public int resultIndex;
   /**
    * Players for correct and wrong move feedback; each frees itself through a shared completion
    * listener.
    */
   public MediaPlayer movePlayer;
   public MediaPlayer falsePlayer;
   public final Application application;
   public final MatchWordUseCase matchWordUseCase;
   public final FlashCardDataMapper dataMapper;

   public final ObservableField<CardItem> getCurrentCard() {
      return this.currentCard;
   }

   /**
    * Plays the click sound and then shows the help dialog through action 3.
    */
   public final void onHelpClicked() {
      WeakReference<BaseView> reference = this.getViewReference();
      BaseView view = null;
      if (reference != null) {
         WeakReference<BaseView> currentReference = this.getViewReference();
         if ((currentReference != null ? currentReference.get() : null) != null) {
            WeakReference<BaseView> viewReference = this.getViewReference();
            if (viewReference != null) {
               view = viewReference.get();
            }
            view = MatchWordView.class.cast(view);
         }
      }

      MatchWordView matchWordView = (MatchWordView) view;
      if (matchWordView != null) {
         this.playSoundAndApply(3, matchWordView);
      }

   }

   /**
    * Plays the click sound and then goes home; in this class action 1 means home, unlike in the
    * fill-it model.
    */
   public final void onHomeClicked() {
      WeakReference<BaseView> reference = this.getViewReference();
      BaseView view = null;
      if (reference != null) {
         WeakReference<BaseView> currentReference = this.getViewReference();
         if ((currentReference != null ? currentReference.get() : null) != null) {
            WeakReference<BaseView> viewReference = this.getViewReference();
            if (viewReference != null) {
               view = viewReference.get();
            }
            view = MatchWordView.class.cast(view);
         }
      }

      MatchWordView matchWordView = (MatchWordView) view;
      if (matchWordView != null) {
         this.playSoundAndApply(1, matchWordView);
      }

   }

   /**
    * Fetches game items: onSuccess stores them and onComplete shows the item at indexCard, so
    * onComplete depends on onSuccess having run first.
    */
   public final void loadFlashCards() {
      this.matchWordUseCase.execute(new UseCaseCallback<ArrayList<FlashCardGameEntity>>() {
         @Override
         public void onComplete() {
            WeakReference<BaseView> reference = MatchWordViewModel.this.getViewReference();
            BaseView view = null;
            if (reference != null) {
               WeakReference<BaseView> currentReference = MatchWordViewModel.this.getViewReference();
               if ((currentReference != null ? currentReference.get() : null) != null) {
                  WeakReference<BaseView> viewReference = MatchWordViewModel.this.getViewReference();
                  if (viewReference != null) {
                     view = viewReference.get();
                  }
                  view = MatchWordView.class.cast(view);
               }
            }

            MatchWordView matchWordView = (MatchWordView) view;
            // Sets the bound card before the view check, so the model is updated even when no view
            // is attached.
            MatchWordViewModel.this.getCurrentCard().set(MatchWordViewModel.this.mListFlashCard.get(MatchWordViewModel.this.indexCard));
            if (matchWordView != null) {
               matchWordView.hideLoading();
            }

            if (matchWordView != null) {
               // Hands the view the same item that was just stored in currentCard.
               matchWordView.showCurrentItem(MatchWordViewModel.this.getCurrentCard().get());
            }

         }

         @Override
         public void onSuccess(ArrayList<FlashCardGameEntity> t) {
            // Maps the entities into card items, replacing any earlier list.
            MatchWordViewModel.this.mListFlashCard = MatchWordViewModel.this.dataMapper.getGameItemMapper().map(t);
         }

         @Override
         public void onError(Throwable e) {
            // Errors are only logged; any earlier list stays in place.
            DebugLog.logError(e);
         }
      }, Boolean.valueOf(false), true);
   }

   /**
    * Advances and wraps: with four items, index 3 becomes 4, equal to the size, so it resets to 0;
    * the view is then given the new item.
    */
   public final void nextCard() {
      this.indexCard = this.indexCard + 1;
      int index = this.indexCard;
      ArrayList<CardItem> list = this.mListFlashCard;
      if (index == list.size()) {
         this.indexCard = 0;
      }

      this.currentCard.set(this.mListFlashCard.get(this.indexCard));
      BaseView view = null;
      if (this.getViewReference() != null) {
         WeakReference<BaseView> reference = this.getViewReference();
         if ((reference != null ? reference.get() : null) != null) {
            WeakReference<BaseView> viewReference = this.getViewReference();
            if (viewReference != null) {
               view = viewReference.get();
            }
            view = MatchWordView.class.cast(view);
         }
      }

      MatchWordView matchWordView = (MatchWordView) view;
      if (matchWordView != null) {
         matchWordView.showCurrentItem(this.currentCard.get());
      }
   }

   /**
    * Stops any playing result sound and plays the one picked by resultIndex.
    */
   public final void playResultSound() {
      this.stopResultSound();
      Integer resId = null;
      switch (this.resultIndex) {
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
      case 4:
         resId = R.raw.cheering_ok;
      }

      this.resultPlayer = MediaPlayer.create(this.application, resId.intValue());
      MediaPlayer player = this.resultPlayer;
      if (player != null) {
         player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public final void onCompletion(MediaPlayer it) {
               // Wraps after the fifth sound: once index 4 plays, it becomes 5 and is reset to 0.
               MatchWordViewModel.this.resultIndex = MatchWordViewModel.this.resultIndex + 1;
               if (MatchWordViewModel.this.resultIndex > 4) {
                  MatchWordViewModel.this.resultIndex = 0;
               }

               it.release();
               // Finishing a result sound moves the game on to the next item.
               MatchWordViewModel.this.nextCard();
            }
         });
      }

      MediaPlayer startPlayer = this.resultPlayer;
      if (startPlayer != null) {
         startPlayer.start();
      }

   }

   /**
    * Releases the word player only while it plays; a finished player was already released by its
    * listener. An IllegalStateException from isPlaying on such a player is logged by the catch.
    */
   public final void stopWordSound() {
      try {
         MediaPlayer player = this.wordPlayer;
         if (player != null && player.isPlaying()) {
            player.release();
         }
      } catch (Exception e) {
         DebugLog.logError(e);
      }

   }

   /**
    * Same rule as stopWordSound, applied to the result player.
    */
   public final void stopResultSound() {
      try {
         MediaPlayer player = this.resultPlayer;
         if (player != null && player.isPlaying()) {
            player.release();
         }
      } catch (Exception e) {
         DebugLog.logError(e);
      }

   }

   @Override
   public void onStop() {
      // Stops word and result sounds when the screen stops; move sounds are left to finish and
      // free themselves.
      this.stopWordSound();
      this.stopResultSound();
   }

   /**
    * Plays the click sound and applies the action when it ends. If the player can't be made or
    * started, the action is applied at once so the screen still changes.
    */
   public final void playSoundAndApply(int action, MatchWordView view) {
      try {
         MediaPlayer player = MediaPlayer.create(this.application, R.raw.chonhinh);
         player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public final void onCompletion(MediaPlayer it) {
               MatchWordViewModel.this.applyViewAction(action, view);
               it.release();
            }
         });
         player.start();
      } catch (Exception e) {
         this.applyViewAction(action, view);
         DebugLog.logError(e);
      }

   }

   /**
    * Plays the click sound and then goes back through action 2.
    */
   public final void onBackClicked() {
      WeakReference<BaseView> reference = this.getViewReference();
      BaseView view = null;
      if (reference != null) {
         WeakReference<BaseView> currentReference = this.getViewReference();
         if ((currentReference != null ? currentReference.get() : null) != null) {
            WeakReference<BaseView> viewReference = this.getViewReference();
            if (viewReference != null) {
               view = viewReference.get();
            }
            view = MatchWordView.class.cast(view);
         }
      }

      MatchWordView matchWordView = (MatchWordView) view;
      if (matchWordView != null) {
         this.playSoundAndApply(2, matchWordView);
      }

   }

   /**
    * Needed before a help click, since action 3 passes this model to the view.
    */
   public final void setFeatureModel(FeatureModel featureModel) {
      this.featureModel = featureModel;
   }

   /**
    * Action 1 goes home, 2 goes back, and 3 shows the help dialog; any other code does
    * nothing.
    */
   public final void applyViewAction(int action, MatchWordView view) {
      switch (action) {
      case 1:
         view.navigateToHome();
         break;
      case 2:
         view.goBack();
         break;
      case 3:
         view.showHelperDialog(this.featureModel);
      }

   }

   /**
    * Plays the click sound for a correct move and the wrong-move sound otherwise. If
    * MediaPlayer.create returns null, the following call throws and the catch logs it.
    */
   public final void playMoveFeedback(boolean isCorrect) {
      try {
         if (isCorrect) {
            this.movePlayer = MediaPlayer.create(this.application, R.raw.chonhinh);
            this.movePlayer.setOnCompletionListener(MoveSoundListener.INSTANCE);
            this.movePlayer.start();
         } else {
            this.falsePlayer = MediaPlayer.create(this.application, R.raw.wrong_move);
            this.falsePlayer.setOnCompletionListener(FalseSoundListener.INSTANCE);
            this.falsePlayer.start();
         }
      } catch (Exception e) {
         DebugLog.logError(e);
      }

   }

   /**
    * Picks the item's sixth card when isPrimary is true and its seventh card otherwise. With no
    * current item the card is null, so playCardAudio only stops the word sound.
    */
   public final void playCardSound(boolean isPrimary) {
      CardItem item = this.currentCard.get();
      FlashCardModel card = null;
      if (isPrimary) {
         if (item != null) {
            card = item.getSixthCard();
         }
      } else if (item != null) {
         card = item.getSeventhCard();
      }

      this.playCardAudio(isPrimary, card);
   }

   /**
    * Stops any playing word and then plays the card's audio. Only a non-primary card chains into
    * the result sound, which in turn advances the game.
    */
   public final void playCardAudio(final boolean isPrimary, FlashCardModel card) {
      try {
         this.stopWordSound();
         if (card == null) {
            return;
         }

         // Raw resource names carry no ".mp3" extension
         String nameRaw = StringsKt.endsWith(card.getAudio(), ".mp3", false) ? StringsKt.replace(card.getAudio(), ".mp3", "", false) : card.getAudio();
         // Looks the stripped name up among raw resources; for audio "dog.mp3" it searches for the
         // raw resource dog.
         int resId = this.application.getResources().getIdentifier(nameRaw, "raw", this.application.getPackageName());
         this.wordPlayer = MediaPlayer.create(this.application, resId);
         MediaPlayer player = this.wordPlayer;
         if (player != null) {
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
               @Override
               public final void onCompletion(MediaPlayer it) {
                  it.release();
                  if (!isPrimary) {
                     MatchWordViewModel.this.playResultSound();
                  }

               }
            });
         }

         MediaPlayer startPlayer = this.wordPlayer;
         if (startPlayer != null) {
            startPlayer.start();
         }
      } catch (Exception e) {
         DebugLog.logError(e);
      }

   }

   /**
    * Built by the injector; currentCard starts empty until loading completes.
    */
   @Inject
   public MatchWordViewModel(Application application, FlashCardDataMapper dataMapper, MatchWordUseCase matchWordUseCase) {
      super(application);
      this.application = application;
      this.matchWordUseCase = matchWordUseCase;
      this.dataMapper = dataMapper;
      this.currentCard = new ObservableField<>();
   }
}
