/*
 * Drives a fill-it card game screen. It loads flash cards through a use case, exposes the current
 * card as an observable field for data binding, and plays word, result and click sounds. A
 * finished word sound chains into one of five rotating result sounds. Navigation clicks first play
 * a click sound and only then tell the attached view to go back, go home or show help. The feature
 * model must be set before loadFlashCards or a help click, since both read it. The view is reached
 * through a weak reference, so each view call is skipped when none is attached.
 */
package callalor.englishforkids.view.main.home.fillit.viewmodel;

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
import unnamed.FillItView;
import unnamed.FlashCard;
import unnamed.FlashCardModel;
import unnamed.GetFlashCardWordUseCase;
import unnamed.FlashCardDataMapper;
import unnamed.GameType;
import unnamed.UseCaseCallback;

import kotlin.text.StringsKt;

public final class FillItViewModel extends BaseFragmentViewModel {
   /**
    * Set through setFeatureModel; its game type decides whether drag is enabled and whether cards
    * start selected.
    */
   public FeatureModel featureModel;
   /**
    * Bound to the layout; set from mListFlashCard at indexCard when loading completes and on each
    * nextCard.
    */
   public ObservableField<FlashCardModel> currentCard;
   /**
    * Null until the use case's onSuccess fills it, so onComplete and nextCard depend on a
    * successful load.
    */
   public ArrayList<FlashCardModel> mListFlashCard;
   /**
    * Player for the current card's word audio; replaced on each playWordSound and released by its
    * own completion listener or by stopWordSound.
    */
   public MediaPlayer wordPlayer;
   /**
    * Position in mListFlashCard; starts at 0 and wraps back to 0 past the last card.
    */
   public int indexCard;
   /**
    * Player for the current result sound, rebuilt on every playResultSound.
    */
   public MediaPlayer resultPlayer;
   // Cycles through the five result sounds
   public int resultIndex;
   public final Application application;
   public final GetFlashCardWordUseCase flashCardWordUseCase;
   public final FlashCardDataMapper dataMapper;

   public final ObservableField<FlashCardModel> getCurrentCard() {
      return this.currentCard;
   }

   /**
    * Shows the help dialog once the click sound has finished. Nothing happens when no view is
    * attached.
    */
   public final void onHelpClicked() {
      // Yields the attached view cast to FillItView, or null when there is no reference, the
      // reference was cleared, or nothing is attached; the same lookup recurs in the other click
      // handlers and in onComplete.
      WeakReference<BaseView> reference = this.getViewReference();
      BaseView view = null;
      if (reference != null) {
         WeakReference<BaseView> currentReference = this.getViewReference();
         if ((currentReference != null ? currentReference.get() : null) != null) {
            WeakReference<BaseView> viewReference = this.getViewReference();
            if (viewReference != null) {
               view = viewReference.get();
            }
            view = FillItView.class.cast(view);
         }
      }

      FillItView fillItView = (FillItView) view;
      if (fillItView != null) {
         this.playSoundAndApply(3, fillItView);
      }

   }

   /**
    * Plays the click sound and then goes back through action 1; nothing happens when no FillItView
    * is attached.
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
            view = FillItView.class.cast(view);
         }
      }

      FillItView fillItView = (FillItView) view;
      if (fillItView != null) {
         this.playSoundAndApply(1, fillItView);
      }

   }

   /**
    * Fetches flash cards asynchronously: onSuccess stores and prepares them, then onComplete shows
    * the card at indexCard. The feature model must already be set because its type is read here.
    */
   public final void loadFlashCards() {
      this.flashCardWordUseCase.execute(new UseCaseCallback<ArrayList<FlashCard>>() {
         @Override
         public void onComplete() {
            WeakReference<BaseView> reference = FillItViewModel.this.getViewReference();
            BaseView view = null;
            if (reference != null) {
               WeakReference<BaseView> currentReference = FillItViewModel.this.getViewReference();
               if ((currentReference != null ? currentReference.get() : null) != null) {
                  WeakReference<BaseView> viewReference = FillItViewModel.this.getViewReference();
                  if (viewReference != null) {
                     view = viewReference.get();
                  }
                  view = FillItView.class.cast(view);
               }
            }

            FillItView fillItView = (FillItView) view;
            if (fillItView != null) {
               fillItView.showContent();
            }

            if (fillItView != null) {
               // Dragging is turned on only for the sentence game.
               fillItView.setDragEnabled(FillItViewModel.this.featureModel.getType() == GameType.SENTENCE_GAME);
            }

            // Reads the list stored by onSuccess, so it needs onSuccess to have run first; it runs
            // even when no view is attached.
            FillItViewModel.this.getCurrentCard().set(FillItViewModel.this.mListFlashCard.get(FillItViewModel.this.indexCard));
         }

         @Override
         public void onSuccess(ArrayList<FlashCard> t) {
            // Maps the raw flash cards into models, replacing any earlier list.
            FillItViewModel.this.mListFlashCard = FillItViewModel.this.dataMapper.getFlashCardMapper().map(t);
            for (FlashCardModel card : FillItViewModel.this.mListFlashCard) {
               // Every card starts selected in the sentence game and unselected otherwise.
               card.setSelected(FillItViewModel.this.featureModel.getType() == GameType.SENTENCE_GAME);
            }

         }

         @Override
         public void onError(Throwable e) {
            // Errors are only logged; mListFlashCard keeps its earlier value.
            DebugLog.logError(e);
         }
      }, Boolean.valueOf(this.featureModel.getType() == GameType.SENTENCE_GAME), true);
   }

   /**
    * Plays the current card's audio and, once it ends, a result sound. Does nothing when no card
    * is set, and any failure is logged rather than thrown.
    */
   public final void playWordSound() {
      try {
         FlashCardModel card = this.currentCard.get();
         if (card != null) {
            // Releases an earlier word player that is still playing, so the new word does not play
            // over it.
            this.stopWordSound();
            // Raw resource names carry no ".mp3" extension
            String nameRaw = StringsKt.endsWith(card.getAudio(), ".mp3", false) ? StringsKt.replace(card.getAudio(), ".mp3", "", false) : card.getAudio();
            // Looks the stripped name up among raw resources; for audio "cat.mp3" it searches for
            // the raw resource cat. The match is case-sensitive, so "CAT.MP3" is not stripped.
            int resId = this.application.getResources().getIdentifier(nameRaw, "raw", this.application.getPackageName());
            this.wordPlayer = MediaPlayer.create(this.application, resId);
            MediaPlayer player = this.wordPlayer;
            if (player != null) {
               player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                  @Override
                  public final void onCompletion(MediaPlayer it) {
                     // The player frees itself before the result sound starts.
                     it.release();
                     FillItViewModel.this.playResultSound();
                  }
               });
            }

            MediaPlayer startPlayer = this.wordPlayer;
            if (startPlayer != null) {
               startPlayer.start();
            }
         }
      } catch (Exception e) {
         DebugLog.logError(e);
      }

   }

   /**
    * Stops any playing result sound and plays the one picked by resultIndex; the index advances
    * only when a sound finishes.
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
               FillItViewModel.this.resultIndex = FillItViewModel.this.resultIndex + 1;
               if (FillItViewModel.this.resultIndex > 4) {
                  FillItViewModel.this.resultIndex = 0;
               }

               it.release();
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
    * completion listener. An IllegalStateException from isPlaying on such a released player is
    * logged by the catch.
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

   /**
    * Advances and wraps: with three cards, index 2 becomes 3, which is not less than the size, so
    * it resets to 0.
    */
   public final void nextCard() {
      this.indexCard = this.indexCard + 1;
      int index = this.indexCard;
      ArrayList<FlashCardModel> list = this.mListFlashCard;
      if (index >= list.size()) {
         this.indexCard = 0;
      }

      this.currentCard.set(this.mListFlashCard.get(this.indexCard));
   }

   @Override
   public void onStop() {
      // Releases playing word and result sounds when the screen stops, so they do not carry on in
      // the background.
      this.stopWordSound();
      this.stopResultSound();
   }

   /**
    * Plays the click sound and applies the action when it ends. If the player can't be made or
    * started, the action is applied at once so the screen still changes.
    */
   public final void playSoundAndApply(int action, FillItView view) {
      try {
         MediaPlayer player = MediaPlayer.create(this.application, R.raw.chonhinh);
         player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public final void onCompletion(MediaPlayer it) {
               // The action runs inside the completion callback, before the click player is
               // released.
               FillItViewModel.this.applyViewAction(action, view);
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
    * Plays the click sound and then goes home through action 2.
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
            view = FillItView.class.cast(view);
         }
      }

      FillItView fillItView = (FillItView) view;
      if (fillItView != null) {
         this.playSoundAndApply(2, fillItView);
      }

   }

   public final void setFeatureModel(FeatureModel featureModel) {
      // Must run before loadFlashCards and before a help click, since both read this model.
      this.featureModel = featureModel;
   }

   /**
    * Action 1 goes back, 2 goes home, and 3 shows the help dialog; any other code does nothing.
    */
   public final void applyViewAction(int action, FillItView view) {
      switch (action) {
      case 1:
         view.goBack();
         break;
      case 2:
         view.navigateToHome();
         break;
      case 3:
         view.showHelperDialog(this.featureModel);
      }

   }

   /**
    * Built by the injector; currentCard starts empty until loading completes.
    */
   @Inject
   public FillItViewModel(Application application, FlashCardDataMapper dataMapper, GetFlashCardWordUseCase flashCardWordUseCase) {
      super(application);
      this.application = application;
      this.flashCardWordUseCase = flashCardWordUseCase;
      this.dataMapper = dataMapper;
      this.currentCard = new ObservableField<>();
   }
}
