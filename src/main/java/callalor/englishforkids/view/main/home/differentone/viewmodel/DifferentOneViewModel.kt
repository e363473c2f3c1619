/*
 * Runs an odd-one-out flash card game: it loads cards through a use case, shows one card at a time
 * through an observable field, and checks each tapped option against the card's answer name. A
 * correct tap plays a click, the card's own audio and a scale animation; when the animation ends,
 * a reward sound plays, and when that sound completes the tick image is hidden and the next card
 * is shown. A wrong tap plays another sound and bounces the tapped view. The back, home and help
 * taps play a sound first and then send a numbered action to the view. setFeatureModel must be
 * called before help is opened, and the card list must have loaded before any card is shown.
 */
package callalor.englishforkids.view.main.home.differentone.viewmodel

import android.app.Application
import android.media.MediaPlayer
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import callalor.englishforkids.R
import callalor.englishforkids.model.FeatureModel
import tran.nam.core.viewmodel.BaseFragmentViewModel
import unnamed.CardItem
import unnamed.DebugLog
import unnamed.DifferentOneView
import unnamed.FlashCardDataMapper
import unnamed.FlashCardGameEntity
import unnamed.GetFlashCardDifferentOneGameUseCase
import androidx.databinding.ObservableField
import unnamed.UseCaseCallback
import javax.inject.Inject

class DifferentOneViewModel @Inject constructor(
    private val application: Application,
    private val dataMapper: FlashCardDataMapper,
    private val getFlashCardDifferentOneGameUseCase: GetFlashCardDifferentOneGameUseCase
) : BaseFragmentViewModel(application) {


    /**
     * Lateinit, so dispatching the help action before setFeatureModel throws.
     */
    private lateinit var mFeatureModel: FeatureModel
    /**
     * Set only in onSuccess; onComplete and showNextCard index into it, so they rely on a load
     * that succeeded.
     */
    private lateinit var mListFlashCardGame: ArrayList<CardItem>
    /**
     * Separate players for tap feedback, card word audio and reward sounds, so each can be stopped
     * without cutting off the others.
     */
    private var soundPlayer: MediaPlayer? = null
    private var cardPlayer: MediaPlayer? = null
    private var effectPlayer: MediaPlayer? = null

    /**
     * Wraps back to 0 after the last card, so the game loops.
     */
    var currentIndex = 0 //Count Card
        private set
    /**
     * Picks the reward sound in playRewardAndAdvance and cycles through 0 to 4.
     */
    var correctCount = 0 //Count correct
    /**
     * While true, checkAnswer ignores taps. It is cleared straight after a wrong answer, and after
     * a correct one only when showNextCard runs at the end of the reward sound.
     */
    private var animating = false

    private val bounceAnimation: Animation =
        AnimationUtils.loadAnimation(context, R.anim.animation_bounce_horizontal)
    private val scaleAnimation: Animation =
        AnimationUtils.loadAnimation(context, R.anim.animation_scale)

    /**
     * The screen reads the card to show from here; it is set first in onComplete and then in
     * showNextCard.
     */
    val currentCard = ObservableField<CardItem>()

    fun onHomeClicked() {
        // If the view is gone, nothing plays or dispatches; the cast throws if the view is not a
        // DifferentOneView.
        viewReference?.get()?.let {
            (it as DifferentOneView)
        }?.apply {
            playSoundThenDispatch(2, this)
        }
    }

    fun onHelpClicked() {
        viewReference?.get()?.let {
            (it as DifferentOneView)
        }?.apply {
            playSoundThenDispatch(3, this)
        }
    }

    fun onBackClicked() {
        viewReference?.get()?.let {
            (it as DifferentOneView)
        }?.apply {
            playSoundThenDispatch(1, this)
        }
    }

    fun loadFlashCards() {
        getFlashCardDifferentOneGameUseCase.execute(object : UseCaseCallback<ArrayList<FlashCardGameEntity>>() {
            override fun onComplete() {
                viewReference?.get()?.let {
                    (it as DifferentOneView)
                }?.apply { hideProgress() }
                // The first card shown is at currentIndex, which starts at 0.
                currentCard.set(mListFlashCardGame[currentIndex])
            }

            override fun onSuccess(t: ArrayList<FlashCardGameEntity>) {
                // Converts the loaded entities into the CardItem list that the game reads.
                mListFlashCardGame = dataMapper.gameItemMapper.map(t)
            }

            override fun onError(e: Throwable) {
                DebugLog.logError("Error", e)
            }

        }, null, true)
    }

    fun setFeatureModel(featureModel: FeatureModel) {
        mFeatureModel = featureModel
    }

    private fun checkAnswer(view: View, optionIndex: Int, imageOk: AppCompatImageView) {
        if (animating) return
        animating = true
        val card = currentCard.get()
        card?.let {
            // Option index 1 to 4 picks the matching card field; any other value gives null and
            // nothing is checked.
            val selected = when (optionIndex) {
                1 -> it.firstCard
                2 -> it.secondCard
                3 -> it.thirdCard
                4 -> it.fourthCard
                else -> null
            }
            val correctName = it.answerName
            if (selected != null) {
                // A choice is right when its name equals the card's answer name.
                if (correctName == selected.name) {
                    // The success path runs only when the tapped view is an AppCompatImageView.
                    when (view) {
                        //CorrectView
                        is AppCompatImageView -> {
                            imageOk.visibility = View.VISIBLE
                            playFeedbackSound(true, false)
                            playCardAudio(it)
                            // Both views run the same scaleAnimation instance, so view.animation
                            // below is that shared object, and setting its listener replaces the
                            // one left from an earlier card.
                            view.startAnimation(scaleAnimation)
                            imageOk.startAnimation(scaleAnimation)
                            ((view.animation)).setAnimationListener(object : Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation?) {
                                }

                                override fun onAnimationEnd(animation: Animation?) {
                                    playRewardAndAdvance(imageOk)
                                }

                                override fun onAnimationRepeat(animation: Animation?) {

                                }
                            })
                        }
                    }
                } else {
                    playFeedbackSound(false, false)
                    view.startAnimation(bounceAnimation)
                    // Reset at once so the child can try another option straight away.
                    animating = false
                }
            }
        }
    }

    private fun showNextCard() {
        animating = false
        // With 5 cards, index 4 becomes 5, equals the size and wraps to 0.
        currentIndex++
        if (currentIndex == mListFlashCardGame.size) {
            currentIndex = 0
        }
        currentCard.set(mListFlashCardGame[currentIndex])
    }

    private fun releaseCardPlayer() {
        try {
            // Releases only a player that is still playing; one that has finished was already
            // released by its completion listener, and calling isPlaying on a released player
            // throws, which the catch absorbs.
            if (cardPlayer != null && cardPlayer!!.isPlaying) {
                cardPlayer!!.release()
            }
        } catch (e: Exception) {
            DebugLog.logException(e)
        }
    }

    private fun releaseSoundPlayer() {
        try {
            if (soundPlayer != null && soundPlayer!!.isPlaying) {
                soundPlayer!!.release()
            }
        } catch (e: Exception) {
            DebugLog.logException(e)
        }
    }

    /**
     * The card player is released when the screen stops. The reward player is let end, so that
     * its completion shows the next card; it is released when the view model is cleared.
     */
    override fun onStop() {
        releaseCardPlayer()
    }

    override fun onCleared() {
        releaseEffectPlayer()
    }

    private fun releaseEffectPlayer() {
        try {
            if (effectPlayer != null && effectPlayer!!.isPlaying) {
                effectPlayer!!.release()
            }
        } catch (e: Exception) {
            DebugLog.logException(e)
        }
    }

    /**
     * Each option handler only passes its fixed index, with the tapped view and its tick image, to
     * checkAnswer.
     */
    fun onClickOption2(v: View, imageOk: AppCompatImageView) {
        checkAnswer(v, 2, imageOk)
    }

    fun onClickOption3(v: View, imageOk: AppCompatImageView) {
        checkAnswer(v, 3, imageOk)
    }

    fun onClickOption4(v: View, imageOk: AppCompatImageView) {
        checkAnswer(v, 4, imageOk)
    }

    fun onClickOption1(v: View, imageOk: AppCompatImageView) {
        checkAnswer(v, 1, imageOk)
    }


    /**
     * Holds no state, so one shared object serves as the listener for every card player.
     */
    private object ReleaseCompletionListener : MediaPlayer.OnCompletionListener {
        override fun onCompletion(mp: MediaPlayer) {
            mp.release()
        }
    }

    /**
     * On finish sound
     */
    private fun playSoundThenDispatch(viewAction: Int, view: DifferentOneView) {
        try {
            // A new local player on each tap, not the soundPlayer field, so releaseSoundPlayer
            // never stops it.
            val soundPlayer = MediaPlayer.create(application, R.raw.chonhinh)
            // The action waits until the sound ends, then the player is released.
            soundPlayer.setOnCompletionListener { mp ->
                dispatchViewAction(viewAction, view)
                mp.release()
            }
            soundPlayer.start()
        } catch (exception: Exception) {
            // If the player cannot be made or started, the action is still dispatched so the tap
            // is not lost.
            dispatchViewAction(viewAction, view)
            DebugLog.logException(exception)
        }

    }

    private fun playFeedbackSound(isCorrect: Boolean, isButtonClick: Boolean) {
        try {
            releaseSoundPlayer()
            // isCorrect is checked first, so isButtonClick matters only for wrong answers; both
            // callers pass false, so a wrong answer plays move_box.
            val soundResId: Int = when {
                isCorrect -> R.raw.click
                isButtonClick -> R.raw.datsai1
                else -> R.raw.move_box
            }
            soundPlayer = MediaPlayer.create(application, soundResId)
            // Releases whichever player the field holds when playback ends.
            soundPlayer?.setOnCompletionListener {
                soundPlayer?.release()
            }
            soundPlayer?.start()
        } catch (exception: Exception) {
            DebugLog.logException(exception)
        }
    }

    private fun playCardAudio(card: CardItem) {
        try {
            releaseCardPlayer()
            // For example, "cat.mp3" becomes "cat", which is then looked up as a raw resource
            // name; getIdentifier returns 0 when no such resource exists.
            val audioRawName: String = if (card.audioName.endsWith(".mp3")) {
                card.audioName.replace(".mp3", "")
            } else card.audioName
            val resId =
                application.resources.getIdentifier(
                    audioRawName,
                    "raw",
                    application.packageName
                )
            // Any failure to create or start the player is logged and the card audio is skipped.
            cardPlayer = MediaPlayer.create(application, resId)
            cardPlayer?.setOnCompletionListener(ReleaseCompletionListener)
            cardPlayer?.start()
        } catch (e: Exception) {
            DebugLog.logException(e)
        }

    }

    /**
     * Action 1 goes back, 2 returns home, and 3 opens the help dialog. Other values do nothing.
     */
    fun dispatchViewAction(viewAction: Int, view: DifferentOneView) {
        when (viewAction) {
            1 -> {
                view.goBack()
            }
            2 -> {
                view.returnToHome()
            }
            3 -> {
                view.showHelpDialog(mFeatureModel)
            }
        }
    }


    private fun playRewardAndAdvance(view: View?) {
        releaseEffectPlayer()

        // For example, the third correct answer (count 2) plays yeah; the count never leaves 0 to
        // 4, so the else branch is not reached.
        val effectResId = when (correctCount) {
            0 -> R.raw.ok
            1 -> R.raw.chonmenuquaplay
            2 -> R.raw.yeah
            3 -> R.raw.yess
            4 -> R.raw.cheering_ok
            else -> null
        }
        effectPlayer = MediaPlayer.create(application, effectResId!!)
        // When the reward ends, the count advances; after the fifth reward it goes from 4 to 5 and
        // is reset to 0, so the sounds cycle.
        effectPlayer?.setOnCompletionListener { mp ->
            correctCount++
            //increment count
            if (correctCount > 4) {
                correctCount = 0
            }
            mp.release()
            // Hides the tick image that checkAnswer made visible.
            if (view != null) {
                if (view is AppCompatTextView) {
                    view.visibility = View.GONE
                } else if (view is AppCompatImageView) {
                    view.visibility = View.GONE
                }

            }
            // Clears animating, so taps stay blocked for the whole reward sound.
            showNextCard()
        }
        effectPlayer?.start()

    }
}
