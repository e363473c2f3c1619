/*
 * Loads the flash cards for the feature given to setFeatureModel, tracks which card is current and
 * publishes it through observable fields for data binding. setFeatureModel must run before
 * loadFlashCards and before the help action, because both read the lateinit feature model. Next
 * and previous wrap around the list, and selecting a word jumps to its card. Each card change
 * plays the card's raw audio resource when audio is on. Button clicks first play a click sound,
 * and the matching action runs after that sound ends.
 */
package callalor.englishforkids.view.main.home.flashcard.viewmodel

import android.app.Application
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ObservableField

import callalor.englishforkids.R
import callalor.englishforkids.model.FeatureModel

import tran.nam.core.viewmodel.BaseFragmentViewModel
import javax.inject.Inject

import unnamed.FlashCard
import unnamed.FlashCardDataMapper
import unnamed.FlashCardModel
import unnamed.FlashCardParams
import unnamed.FlashCardView
import unnamed.GameType
import unnamed.GetFlashCardUseCase
import unnamed.UseCaseCallback
import unnamed.log

class FlashCardViewModel @Inject constructor(application: Application,
                         private val dataMapper: FlashCardDataMapper,
                         private val getFlashCardUseCase: GetFlashCardUseCase)
    : BaseFragmentViewModel(application) {

    // Once the card's sound has finished, releases it and plays the card's audio.
    class FlashCardCompletionListener(val flashCard: FlashCardModel, val model: FlashCardViewModel) : MediaPlayer.OnCompletionListener {
        override fun onCompletion(mp: MediaPlayer?) {
            model.mediaPlayer?.release()
            // The resource name is the file name without ".mp3", so "cat.mp3" is looked up as raw
            // resource "cat".
            model.mediaPlayer = MediaPlayer.create(model.application, model.application.resources
                .getIdentifier(if (flashCard.audio.endsWith(".mp3")) flashCard.audio.replace(".mp3", "") else flashCard.audio, "raw", model.application.packageName))
            // Like an audio-only card, the chained player frees itself once playback ends.
            model.mediaPlayer?.setOnCompletionListener { it.release() }
            model.mediaPlayer?.start()
        }
    }

    /**
     * Assigned only by setFeatureModel; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mFeatureModel: FeatureModel
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Index into flashCards, kept between 0 and size - 1 by the navigation methods.
     */
    var currentIndex = 0
        private set
    private val application: Application = application
    private var flashCards = arrayListOf<FlashCardModel>()
    /**
     * Starts true and is flipped by action 4; callers read it with !!, so it must stay non-null.
     */
    val isAudio = ObservableField<Boolean>().apply { set(true) }
    /**
     * True only for the flash card game type with category 30.
     */
    val isBodyFlashCard = ObservableField(false)
    val currentFlashCard = ObservableField<FlashCardModel>()
    /**
     * Loaded once and reused by every non-flash-card animateView call.
     */
    private val bounceAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.animation_bounce_vertical)

    fun loadFlashCards() {
        getFlashCardUseCase.execute(object : UseCaseCallback<ArrayList<FlashCard>>() {
            override fun onComplete() {
                log("onComplete")

                // Runs after onSuccess has set the current card; passing true plays the first card
                // whatever the audio toggle says.
                playCardAudio(true)
            }

            override fun onSuccess(value: ArrayList<FlashCard>) {
                flashCards = dataMapper.flashCardMapper.map(value)

                if (mFeatureModel.categoryId == 30) {
                    for (card in flashCards ) {
                        log("body card" , card.name)
                        log("body card audio" , card.audio)
                    }
                }

                // currentIndex keeps its earlier value; an empty mapped list throws here.
                currentFlashCard.set(flashCards[currentIndex])
            }

            override fun onError(e: Throwable) {
                log("onError", e)
            }

        }, FlashCardParams(mFeatureModel.type.value, mFeatureModel.categoryId), true)
    }

    fun nextCard() {
        // Stops a card that is still playing, so two cards never sound at once.
        releaseMediaPlayer()

        currentIndex++

        if (currentIndex > flashCards.size - 1) {
            currentIndex = 0
        }

        currentFlashCard.set(flashCards[currentIndex])
        playCardAudio(isAudio.get()!!)
    }

    override fun onPause() = releaseMediaPlayer()

    fun previousCard() {
        releaseMediaPlayer()

        currentIndex--

        if (currentIndex < 0) {
            // From index 0 the index drops to -1 and wraps to the last card, for example 4 with 5
            // cards.
            currentIndex = flashCards.size - 1
        }

        currentFlashCard.set(flashCards[currentIndex])
        playCardAudio(isAudio.get()!!)
    }

    /**
     * Stops playback, then asks the attached view to switch its layout according to
     * isBodyFlashCard.
     */
    fun updateBodyCard() {
        releaseMediaPlayer()

        (viewReference?.get() as FlashCardView?)
            ?.updateFlashCard(isBodyFlashCard.get()!!)
    }

    // 1: go back, 2: go home, 3: help dialog, 4: toggle audio
    fun performAction(action: Int, view: FlashCardView) {
        when (action) {
            1 -> view.goBack()

            2 -> view.navigateToHome()

            3 -> view.showHelperDialog(mFeatureModel)

            4 -> isAudio.set(!isAudio.get()!!)
        }
    }

    fun releaseMediaPlayer() {
        try {
            // Only a playing player is released; calling isPlaying on an already released player
            // throws IllegalStateException, which is logged here.
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.release()
            }
        } catch (ex: Exception) {
            log(ex)
        }
    }

    // Plays the click sound, then runs the action once it has finished.
    fun runActionAfterSound(action: Int, view: FlashCardView) {
        try {
            var soundAction = MediaPlayer.create(application, R.raw.chonhinh)

            // The action waits for the click sound to finish, and the one-shot player then frees
            // itself.
            soundAction?.setOnCompletionListener {
                performAction(action, view)
                it.release()
            }

            soundAction?.start()
        } catch (ex: IllegalStateException) {
            // If playback setup fails, the action still runs, just without the click sound.
            performAction(action, view)
            log(ex)
        }
    }

    fun setFeatureModel(featureModel: FeatureModel) {
        this.mFeatureModel = featureModel
        isBodyFlashCard.set(featureModel.type == GameType.FLASH_CARD && featureModel.categoryId == 30)
    }

    fun playCardAudio(isAudio: Boolean) {
        // The parameter shadows the isAudio field; callers pass the toggle's value or true.
        if (!isAudio) {
            return
        }

        currentFlashCard.get()?.let { card ->
            try {
                val sound = card.sound
                // A card with a sound plays in two steps: first the sound, then its audio through
                // FlashCardCompletionListener. A card without a sound plays only its audio.
                if (sound != null) {
                    mediaPlayer = MediaPlayer.create(application, application.resources
                        .getIdentifier(if (sound.endsWith(".mp3")) sound.replace(".mp3", "") else sound, "raw", application.packageName))

                    mediaPlayer?.setOnCompletionListener(FlashCardCompletionListener(card, this))
                    mediaPlayer?.start()
                } else {
                    mediaPlayer = MediaPlayer.create(application, application.resources
                        .getIdentifier(if (card.audio.endsWith(".mp3")) card.audio.replace(".mp3", "") else card.audio, "raw", application.packageName))

                    // The player is released when playback ends.
                    mediaPlayer?.setOnCompletionListener {
                        mediaPlayer?.release()
                    }

                    mediaPlayer?.start()
                }
            } catch (ex: Exception) {
                log("Error", ex)
            }
        }
    }

    fun animateView(view: View, isFlashCard: Boolean) {
        releaseMediaPlayer()

        if (isFlashCard) {
            (view as? AppCompatImageView)?.let {
                (it.drawable as AnimationDrawable).apply {
                    stop()
                    start()
                }

                // Makes bindings read the current card again even though it has not changed.
                currentFlashCard.notifyChange()
            }
        } else {
            view.startAnimation(bounceAnimation)
        }

        playCardAudio(isAudio.get()!!)
    }

    fun selectCard(view: View) {
        (view as? AppCompatTextView)?.let {
            var selectedWord = it.text.toString()
            // indexOf finds the card by equality against a model built from the tapped word; an
            // unknown word gives -1, and nothing changes.
            var index = flashCards.indexOf(FlashCardModel(selectedWord))

            if (index in 0 until flashCards.size) {
                currentIndex = index

                currentFlashCard.set(flashCards[currentIndex])

                playCardAudio(isAudio.get()!!)
            }
        }
    }

    fun onBackClicked() {
        (viewReference?.get() as FlashCardView?)?.let {
            // Action 1 is used only while a FlashCardView is still attached; the other click
            // handlers follow the same pattern with their own action codes.
            runActionAfterSound(1, it)
        }
    }

    fun onHomeClicked() {
        (viewReference?.get() as FlashCardView?)?.let {
            runActionAfterSound(2, it)
        }
    }

    fun onHelpClicked() {
        (viewReference?.get() as FlashCardView?)?.let {
            runActionAfterSound(3, it)
        }
    }

    fun toggleAudio() {
        (viewReference?.get() as FlashCardView?)?.let {
            runActionAfterSound(4, it)
        }
    }
}
