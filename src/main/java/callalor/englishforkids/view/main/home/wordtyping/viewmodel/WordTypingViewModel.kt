/*
 * A view model for a word-typing game: it loads flash cards, checks each typed letter against the
 * current card's word, and on a full match plays the word's audio and then a reward sound. While
 * the sounds play, it animates the input box into the word label and then moves to the next card.
 * setFeatureModel must be called, and loadFlashCards must have delivered cards, before cards are
 * shown or advanced or the help dialog is opened. Button clicks first play a click sound and only
 * then run their action on the view. Three MediaPlayer fields hold the word, reward and click
 * sounds, and their release helpers only act on a player that is still playing.
 */
package callalor.englishforkids.view.main.home.wordtyping.viewmodel

import android.app.Application
import android.media.MediaPlayer
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.ObservableField
import callalor.englishforkids.R
import callalor.englishforkids.model.FeatureModel
import callalor.englishforkids.widgets.PinView
import tran.nam.core.viewmodel.BaseFragmentViewModel
import unnamed.DebugLog
import unnamed.FlashCard
import unnamed.FlashCardDataMapper
import unnamed.FlashCardModel
import unnamed.GameType
import unnamed.GetFlashCardWordUseCase
import unnamed.UseCaseCallback
import unnamed.ViewUtils
import unnamed.WordTypingView
import javax.inject.Inject

/**
 * The view model is also the listener for the word-label animation, so the end of that animation
 * is what advances to the next card.
 */
class WordTypingViewModel @Inject constructor(
    private val application: Application,
    private val dataMapper: FlashCardDataMapper,
    private val flashCardWordUseCase: GetFlashCardWordUseCase
) : BaseFragmentViewModel(application), Animation.AnimationListener {
    /**
     * Set through setFeatureModel. It is read when cards load and when help opens, so it must be
     * set before either happens or the lateinit access throws.
     */
    private lateinit var featureModel: FeatureModel
    /**
     * Assigned only in the use case's onSuccess; onComplete, nextCard and the animation chain all
     * index into it.
     */
    private lateinit var flashCards: ArrayList<FlashCardModel>
    private var wordPlayer: MediaPlayer? = null
    private var rewardPlayer: MediaPlayer? = null
    private var clickPlayer: MediaPlayer? = null
    private var rewardStep: Int = 0 // index of the next reward sound, cycles through 0..4

    /**
     * Both animations are loaded once at construction and reused by swapToCardView for every card.
     */
    private var scaleAnimation: Animation =
        AnimationUtils.loadAnimation(getContext(), R.anim.animation_scale)
    private var scaleTextAnimation: Animation =
        AnimationUtils.loadAnimation(getContext(), R.anim.animation_scale_text)
    val currentCard: ObservableField<FlashCardModel> = ObservableField()
    /**
     * Letters accepted so far for the current card; checkInput compares it with the text length to
     * tell a newly typed letter from a deletion.
     */
    private var typedCount: Int = 0
    private var cardIndex: Int = 0

    fun setFeatureModel(featureModel: FeatureModel) {
        this.featureModel = featureModel
    }

    fun onBackClicked() {
        // The view is looked up fresh on each click; if the reference or its target is absent,
        // casting null gives null and the click is ignored.
        val wordTypingView = WordTypingView::class.java.cast(
            if (getViewReference() == null) null else if (getViewReference()
                    ?.get() == null
            ) null else getViewReference()?.get()
        )
        if (wordTypingView != null) {
            playActionSound(1, wordTypingView)
        }

    }

    fun loadFlashCards() {
        flashCardWordUseCase.execute(object : UseCaseCallback<ArrayList<FlashCard>>() {
            override fun onComplete() {
                // Shows the card at cardIndex once the use case completes, relying on onSuccess
                // having filled flashCards first.
                currentCard.set(flashCards[cardIndex])
            }

            override fun onSuccess(t: ArrayList<FlashCard>) {
                flashCards = dataMapper.flashCardMapper.map(t)
                flashCards.forEach {
                    // Every card is marked selected in the sentence game and unselected in any
                    // other game type.
                    it.isSelected = featureModel.type == GameType.SENTENCE_GAME
                }
            }

            override fun onError(e: Throwable) {
                DebugLog.log(e)
            }
        }, false, true)
    }


    fun nextCard() {
        // With 5 cards, index 4 becomes 5, which equals the size and resets to 0, so the deck
        // loops.
        cardIndex++
        if (cardIndex == flashCards.size) {
            cardIndex = 0
        }
        currentCard.set(flashCards[cardIndex])
    }

    fun playRewardSound() {
        releaseRewardPlayer()
        // rewardStep chooses one of five clips. The completion listener advances it, so each
        // reward plays the next clip in turn and wraps back to the first after the fifth.
        val audio: Int? = when (rewardStep) {
            0 -> R.raw.ok
            1 -> R.raw.chonmenuquaplay
            2 -> R.raw.yeah
            3 -> R.raw.yess
            4 -> R.raw.cheering_ok
            else -> null
        }
        rewardPlayer = MediaPlayer.create(application, audio!!)
        rewardPlayer?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
            override fun onCompletion(mediaPlayer: MediaPlayer) {
                rewardStep += 1
                // Example: after the clip at step 4 finishes, step becomes 5 and is wrapped to 0.
                if (rewardStep > 4) {
                    rewardStep = 0
                }
                mediaPlayer.release()
            }
        })
        rewardPlayer?.start()

    }

    fun releaseWordPlayer() {
        try {
            // A player that has already finished is released by its own completion listener, so
            // only one still playing is released here.
            if (wordPlayer != null && wordPlayer!!.isPlaying) {
                wordPlayer!!.release()
            }
        } catch (e: Exception) {
            DebugLog.log(e)
        }
    }

    fun releaseClickPlayer() {
        try {
            if (clickPlayer != null && clickPlayer!!.isPlaying) {
                clickPlayer!!.release()
            }
        } catch (e: Exception) {
            DebugLog.log(e)
        }
    }

    fun releaseRewardPlayer() {
        try {
            if (rewardPlayer != null && rewardPlayer!!.isPlaying) {
                rewardPlayer!!.release()
            }
        } catch (e: Exception) {
            DebugLog.log(e)
        }
    }


    /**
     * Reached when the word-label animation started in swapToCardView ends; it hides the name and
     * moves to the next card.
     */
    override fun onAnimationEnd(animation: Animation?) {
        val wordTypingView = WordTypingView::class.java.cast(
            if (getViewReference() == null) null else if (getViewReference()
                    ?.get() == null
            ) null else getViewReference()?.get()
        )
        wordTypingView?.hideName()
        nextCard()
    }

    /**
     * Hides the keyboard from the pin view and stops the click and reward sounds; the word player
     * is not released here.
     */
    override fun onPause() {
        val wordTypingView = WordTypingView::class.java.cast(
            if (getViewReference() == null) null else if (getViewReference()
                    ?.get() == null
            ) null else getViewReference()?.get()
        )
        if (wordTypingView != null) {
            ViewUtils.hideKeyboard(
                application,
                wordTypingView.getPinView()
            )
        }
        releaseClickPlayer()
        releaseRewardPlayer()
    }

    fun playActionSound(actionIndex: Int, view: WordTypingView) {
        try {
            // The action runs after the click sound ends, so the screen reacts once the sound is
            // over.
            val player = MediaPlayer.create(application, R.raw.chonhinh)
            player.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                override fun onCompletion(mediaPlayer: MediaPlayer) {
                    dispatchAction(actionIndex, view)
                    mediaPlayer.release()
                }
            })
            player.start()
        } catch (e: Exception) {
            // If the click sound cannot be created or started, the action runs at once so the
            // button still responds.
            dispatchAction(actionIndex, view)
            DebugLog.log(e)
        }
    }

    fun onHomeClicked() {
        val wordTypingView = WordTypingView::class.java.cast(
            if (getViewReference() == null) null else if (getViewReference()
                    ?.get() == null
            ) null else getViewReference()?.get()
        )
        if (wordTypingView != null) {
            playActionSound(2, wordTypingView)
        }
    }

    fun onHelpClicked() {
        val wordTypingView = WordTypingView::class.java.cast(
            if (getViewReference() == null) null else if (getViewReference()
                    ?.get() == null
            ) null else getViewReference()?.get()
        )
        if (wordTypingView != null) {
            playActionSound(3, wordTypingView)
        }
    }

    /**
     * 1 goes back, 2 returns to the main screen, 3 shows the help; any other value does nothing.
     */
    fun dispatchAction(actionIndex: Int, view: WordTypingView) {
        when (actionIndex) {
            1 -> view.goBack()
            2 -> view.returnToMain()
            3 -> view.showHelpDialog(featureModel)
        }
    }

    /**
     * Example with the word "Cat": typedCount is 1 and the text becomes "ca". Length 2 > 1, so
     * typedCount becomes 2, and "ca" matches the lowercased prefix, so a click sounds. Then "cat"
     * reaches the word length: the counter resets, input is disabled, the word audio plays and the
     * box animates out. A wrong "cx" instead returns typedCount to 1, sets the text to "C" in the
     * word's own casing, sets the hint to "Ca" plus one space and returns "C". The result stays
     * empty on a match or when no card is set.
     */
    fun checkInput(text: CharSequence?, edtInput: PinView, tvWordName: View): String {
        var textInput = ""
        val textLength = text?.length ?: 0
        val currentCard = currentCard.get()
        if (currentCard != null) {
            val word = currentCard.name
            if (typedCount < textLength) {
                //user inputted
                var hints = ""
                typedCount++
                val input: String? = text?.toString()?.lowercase()
                val correctAnswer = word.subSequence(0, textLength).toString().lowercase()
                if (input == correctAnswer) {
                    //word matched
                    playFeedbackSound(true, false)
                    if (text?.length == word.length) {
                        typedCount = 0
                        edtInput.isEnabled = false
                        playWordSound(currentCard)
                        swapToCardView(edtInput, tvWordName)
                    }
                } else {
                    //wrong almost word
                    typedCount--
                    textInput = word.subSequence(0, textLength - 1).toString()
                    edtInput.setText(textInput)
                    // Adds one space per letter after the hinted prefix, so the hint is as long as
                    // the word.
                    for (i in (word.length - 1).downTo(textLength).step(1)) {
                        hints += " "
                    }
                    edtInput.hint = word.subSequence(0, textLength).toString() + hints
                    playFeedbackSound(false, false)
                }
            } else {
                //back delete
                try {
                    // On a deletion, or equal length, the field is rebuilt from the first
                    // typedCount letters of the word. If typedCount is larger than the word,
                    // subSequence throws and the field is cleared instead.
                    textInput = word.subSequence(0, typedCount).toString()
                    edtInput.setText(textInput)
                } catch (e: StringIndexOutOfBoundsException) {
                    //crash if string index out of bound
                    DebugLog.log(e)
                    edtInput.setText("")
                }

            }


        }
        return textInput
    }

    /**
     * The input box scales out, then on end is hidden while the word label is shown and scaled in.
     * This view model listens to the label animation, which leads to onAnimationEnd and the next
     * card.
     */
    fun swapToCardView(edtInput: PinView, tvWordName: View) {
        edtInput.startAnimation(scaleAnimation)
        edtInput.animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                edtInput.visibility = View.INVISIBLE
                tvWordName.visibility = View.VISIBLE
                tvWordName.startAnimation(scaleTextAnimation)
                tvWordName.animation.setAnimationListener(this@WordTypingViewModel)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationStart(animation: Animation?) {
            }

        })
    }

    /**
     * A correct letter plays click. Otherwise datsai1 plays when isGotAnswer is true, and move_box
     * when it is false, which is what checkInput always passes.
     */
    fun playFeedbackSound(isCorrect: Boolean, isGotAnswer: Boolean) {
        try {
            releaseClickPlayer()
            clickPlayer = MediaPlayer.create(
                application, if (isCorrect) R.raw.click else if (isGotAnswer) R.raw.datsai1 else R.raw.move_box
            )
            clickPlayer
                ?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                    override fun onCompletion(mediaPlayer: MediaPlayer?) {
                        // Releases the player held in clickPlayer, which is the most recently
                        // created one, not necessarily the one that finished.
                        clickPlayer?.release()
                    }
                })
            clickPlayer?.start()
        } catch (e: Exception) {
            DebugLog.log(e)
        }
    }

    fun playWordSound(model: FlashCardModel) {
        try {
            releaseWordPlayer()
            // The card's audio name has ".mp3" removed and is then looked up as a raw resource by
            // name, so "apple.mp3" looks up "apple".
            val wordResource =
                application.resources
                    .getIdentifier(
                        if (model.audio.contains(".mp3")) model.audio.replace(
                            ".mp3",
                            ""
                        ) else model.audio,
                        "raw",
                        application.packageName
                    )
            wordPlayer = MediaPlayer.create(application, wordResource)
            wordPlayer?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                override fun onCompletion(mediaPlayer: MediaPlayer) {
                    mediaPlayer.release()
                    // When the word finishes, the reward sound follows, so a completed word plays
                    // its own audio first and then a reward.
                    playRewardSound()
                }
            })
            wordPlayer?.start()
        } catch (e: Exception) {
            DebugLog.log(e)
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationStart(animation: Animation?) {
    }

}
