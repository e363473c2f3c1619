/*
 * Runs a drag-and-drop word matching screen: four word cards must be dropped onto two answer
 * slots, and it also hosts a banner ad. The view model's loadFlashCards call leads to
 * showCurrentItem and hideLoading, which reset the cards and lay them out in a two-by-two grid,
 * recording each card's home position. The shared touch listener drags a card and, on release,
 * either animates it into the matching slot or sends it home. The shared `animating` flag blocks
 * touches during those moves, and tags on the two answer words record which slots are filled. Once
 * both are filled the answers play a scale animation with sounds.
 */
package unnamed

import android.animation.Animator
import android.annotation.SuppressLint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

import callalor.englishforkids.R
import callalor.englishforkids.model.FeatureModel
import callalor.englishforkids.view.main.MainActivity
import callalor.englishforkids.view.main.home.matchword.viewmodel.MatchWordViewModel

class MatchWordFragment
    : BaseViewModelFragment<BaseBinding, FragmentMatchWordBinding, MatchWordViewModel>(),
        MatchWordView {

    private lateinit var animationScaleTop: Animation
    private lateinit var animationScaleBottom: Animation
    private lateinit var adView: AdView

    // Home positions of the four cards, keyed by view tag "1" to "4". Only top and left are
    // filled, after hideLoading lays the cards out, and returnCard and moveCardToAnswer read them.
    private val card1Bounds = Rect()
    private val card2Bounds = Rect()
    private val card3Bounds = Rect()
    private val card4Bounds = Rect()
    // Keeps the ad layout listener from issuing more than one request per AdView, since that
    // listener is never removed.
    private var adRequested = false
    // While true, the touch listener ignores events. It is set by moveCardToAnswer and
    // animateFlashCards, cleared when a card reaches its slot, and cleared again by
    // showCurrentItem.
    private var animating: Boolean = false

    // One listener is shared by all four cards, so downX and downY describe only the card most
    // recently pressed.
    private val touchListener = object : View.OnTouchListener {
        private var downX: Float =0f
        private var downY: Float =0f
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Returning false while a card is animating means the gesture is not consumed, so no
            // drag can start mid-animation.
            if(animating) return false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Raises the pressed card above its siblings in the FrameLayout so it draws
                    // over the other cards while dragged.
                    v.bringToFront()
                    viewModel?.playMoveFeedback(true)
                    downX = event.x
                    downY = event.y
                }

                MotionEvent.ACTION_MOVE -> {
                    val moveX = event.x - downX
                    val moveY = event.y - downY
                    // A move is applied only when both deltas are nonzero, so a purely horizontal
                    // or purely vertical step leaves the card where it is.
                    if(moveX != 0f && moveY != 0f) {
                        // The new margins are the card's current layout position plus the finger's
                        // offset from where it touched the card. Setting the margins moves the
                        // card on the next layout pass.
                        var newX = (v.left + moveX).toInt()
                        var newY = (v.top + moveY).toInt()
                        val params = v.layoutParams as FrameLayout.LayoutParams
                        params.leftMargin = newX
                        params.topMargin = newY
                        //  Re-set the new position
                        v.layoutParams = params
                    }
                }

                MotionEvent.ACTION_UP ,MotionEvent.ACTION_CANCEL-> {
                    //  If user is dropping this card
                    // Check if this card is overlapping with one answer
                    if(ViewUtils.isOverlapping(v, mViewDataBinding.containImageTop)) {
                        if (v is AppCompatTextView) {
                            // A match means the card's text equals the text of the answer word in
                            // that slot.
                            if (v.text == mViewDataBinding.tvFlashCardTop.text) {
                                moveCardToAnswer(v, true)
                            } else {
                                returnCard(v)
                            }
                        }
                    } else if(ViewUtils.isOverlapping(v, mViewDataBinding.containImageBottom)) {
                        if (v is AppCompatTextView) {
                            if (v.text == mViewDataBinding.tvFlashCardBottom.text) {
                                moveCardToAnswer(v, false)
                            } else {
                                returnCard(v)
                            }
                        }
                    } else {
                        returnCard(v)
                    }
                }
            }
            // Consuming every event while not animating keeps MOVE and UP events coming to this
            // card.
            return true
        }
    }

    override fun onStart() {
        super.onStart()
        // Cards are requested on every start, so coming back to the screen reloads them.
        viewModel?.loadFlashCards()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated() {

        // Two separate Animation instances let the top and bottom answers run their scale
        // animations independently.
        animationScaleTop = AnimationUtils.loadAnimation(context, R.anim.animation_scale)
        animationScaleBottom = AnimationUtils.loadAnimation(context, R.anim.animation_scale)

        mViewDataBinding.viewModel = viewModel
         arguments?.run {
             // The arguments must hold a FeatureModel under Args.FEATURE_MODEL, as newInstance
             // stores it. A missing entry makes this cast throw.
             viewModel?.featureModel = get(Args.FEATURE_MODEL) as FeatureModel
         }

        mViewDataBinding.tvFlashcard1.setOnTouchListener(touchListener)
        mViewDataBinding.tvFlashcard2.setOnTouchListener(touchListener)
        mViewDataBinding.tvFlashcard3.setOnTouchListener(touchListener)
        mViewDataBinding.tvFlashcard4.setOnTouchListener(touchListener)
        // Sizes the two answer slots once, from the first layout of the text container, and then
        // removes itself.
        mViewDataBinding.containText.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val containRect = Rect()
                val answerRect = Rect()
                mViewDataBinding.containText.getGlobalVisibleRect(containRect)
                mViewDataBinding.containAd.getGlobalVisibleRect(answerRect)
                //  Resize 2 answers
                (mViewDataBinding.containImageTop.layoutParams as FrameLayout.LayoutParams).also {
                    // Each slot's height is the container bottom minus the ad area bottom minus
                    // 15dp. For example, a bottom of 1500, an ad bottom of 300 and 15dp = 45px
                    // give 1155.
                    it.height = containRect.bottom - answerRect.bottom - ViewUtils.dpToPx(context!!, 15f)
                    mViewDataBinding.containImageTop.layoutParams = it
                }
                (mViewDataBinding.containImageBottom.layoutParams as FrameLayout.LayoutParams).also {
                    it.height = containRect.bottom - answerRect.bottom - ViewUtils.dpToPx(context!!, 15f)
                    // The bottom slot sits below the top one. With the same numbers and an ad top
                    // of 200, its top margin is 1500 − 200 + 45 = 1345.
                    it.topMargin = containRect.bottom - answerRect.top + ViewUtils.dpToPx(context!!, 15f)
                    mViewDataBinding.containImageBottom.layoutParams = it
                }
                mViewDataBinding.containText.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        //  Init ads
        try {
            MobileAds.initialize(context) {}
            // Destroys an AdView left from an earlier view creation before a new one replaces it.
            if (::adView.isInitialized) adView.destroy()
            adView = AdView(context)
            adRequested = false
            requireView().findViewById<FrameLayout>(R.id.contain_ad).addView(adView)
            // The ad size depends on the container width, so the request waits for layout. The
            // flag makes later layout passes skip it.
            requireView().findViewById<FrameLayout>(R.id.contain_ad).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{

                override fun onGlobalLayout() {
                    if (!adRequested) {
                        adRequested = true
                        loadAd()
                    }
                }
            })
        } catch (e: Exception) {
            // Any ad setup failure is printed and otherwise ignored, so the game still works
            // without the banner.
            print(e.message)
        }

    }

    // The top answer word scales first. When it starts, its image runs the same animation and the
    // top sound plays. When it ends, the bottom word, image and sound follow. `animating` stays
    // true afterwards, so the cards stay locked until showCurrentItem clears it.
    private fun animateFlashCards() {
        animating = true
        mViewDataBinding.tvFlashCardTop.startAnimation(animationScaleTop)
        mViewDataBinding.tvFlashCardTop.animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                mViewDataBinding.tvFlashCardBottom.startAnimation(animationScaleBottom)
                mViewDataBinding.tvFlashCardBottom.animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {}

                    override fun onAnimationEnd(animation: Animation?) {}

                    override fun onAnimationStart(animation: Animation?) {
                        mViewDataBinding.ivFlashCardBottom.startAnimation(animation)
                        viewModel?.playCardSound(false)
                    }
                })
            }

            override fun onAnimationStart(animation: Animation?) {
                mViewDataBinding.ivFlashCardTop.startAnimation(animation)
                viewModel?.playCardSound(true)
            }
        })
    }

    // Works out an adaptive banner size from the ad container's width in dp. An unmeasured
    // container falls back to the screen width. For example, 1080px at density 2.75 gives 392dp.
    private fun getAdSize(): AdSize {
        val display = activity?.windowManager?.defaultDisplay
        val outMetrics = DisplayMetrics()
        if (display != null) {
            display.getMetrics(outMetrics)
        }

        val density = outMetrics.density

        var adWidthPixels = requireView().findViewById<FrameLayout>(R.id.contain_ad).width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(context, adWidth)
    }

    // Unit id and size are set before the request is built. loadAd is only reached through the
    // one-shot layout listener.
    private fun loadAd() {
        adView.adUnitId = getString(R.string.admod_unit_id)
        adView.adSize = getAdSize()

        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    override fun onDestroy() {
        if (::adView.isInitialized) adView.destroy()
        super.onDestroy()
    }

    // Frees the answer images' bitmaps along with the view.
    override fun onDestroyView() {
        mViewDataBinding.ivFlashCardTop.recycleBackground()
        mViewDataBinding.ivFlashCardBottom.recycleBackground()
        super.onDestroyView()
    }

    // Pauses and resumes the banner with the fragment. The isInitialized check covers lifecycle
    // calls made before ad setup has run.
    override fun onPause() {
        if (::adView.isInitialized) adView.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (::adView.isInitialized) adView.resume()
    }

    override fun goBack() {
        hostActivity?.onBackPressed()
    }

    // Shows the cards and lays them out on the container's next layout pass. Cards 1 and 2 form
    // the left column and cards 3 and 4 the right one, each half the container wide and stacked
    // around its vertical middle. For example, a height of 800 and a card height of 100 give top
    // margins of 300 and 400.
    override fun hideLoading() {
        mViewDataBinding.progress.visibility = View.GONE
        mViewDataBinding.containText.visibility = View.VISIBLE
        mViewDataBinding.containText.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val mainBound = Rect()
                mViewDataBinding.containText.getGlobalVisibleRect(mainBound)
                val middleLine =
                        (mainBound.bottom - mainBound.top) / 2

                    (mViewDataBinding.tvFlashcard1.layoutParams as FrameLayout.LayoutParams).also {
                        it.topMargin =
                                middleLine - mViewDataBinding.tvFlashcard1.height
                        it.width =
                                (mainBound.width() / 2)
                        mViewDataBinding.tvFlashcard1.layoutParams = it
                    }
                    // The posted task runs after the new margins have been laid out, so left and
                    // top are the card's settled home position used by returnCard.
                    mViewDataBinding.tvFlashcard1.post {
                        card1Bounds.top = mViewDataBinding.tvFlashcard1.top
                        card1Bounds.left = mViewDataBinding.tvFlashcard1.left
                    }

                    (mViewDataBinding.tvFlashcard2.layoutParams as FrameLayout.LayoutParams).also {
                        it.topMargin =
                                middleLine
                        it.width =
                                (mainBound.width() / 2)
                        mViewDataBinding.tvFlashcard2.layoutParams = it
                    }
                    mViewDataBinding.tvFlashcard2.post {
                        card2Bounds.top = mViewDataBinding.tvFlashcard2.top
                        card2Bounds.left = mViewDataBinding.tvFlashcard2.left
                    }

                    (mViewDataBinding.tvFlashcard3.layoutParams as FrameLayout.LayoutParams).also {
                        it.topMargin =
                                middleLine - mViewDataBinding.tvFlashcard3.height
                        // Right-column cards start at half the width, pulled left by
                        // positive_10dp.
                        it.leftMargin =
                                (mainBound.width() / 2) - context!!.resources.getDimension(
                                        tran.nam.core.R.dimen.positive_10dp).toInt()
                        it.width =
                                (mainBound.width() / 2)
                        mViewDataBinding.tvFlashcard3.layoutParams = it
                    }
                    mViewDataBinding.tvFlashcard3.post {
                        card3Bounds.top = mViewDataBinding.tvFlashcard3.top
                        card3Bounds.left = mViewDataBinding.tvFlashcard3.left
                    }

                    (mViewDataBinding.tvFlashcard4.layoutParams as FrameLayout.LayoutParams).also {
                        it.topMargin = middleLine
                        it.leftMargin =
                                (mainBound.width() / 2) - context!!.resources.getDimension(
                                        tran.nam.core.R.dimen.positive_10dp).toInt()
                        it.width =
                                (mainBound.width() / 2)
                        mViewDataBinding.tvFlashcard4.layoutParams = it
                    }
                    mViewDataBinding.tvFlashcard4.post {
                        card4Bounds.top = mViewDataBinding.tvFlashcard4.top
                        card4Bounds.left = mViewDataBinding.tvFlashcard4.left
                    }

                mViewDataBinding.containText.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun initViewModel(factory: ViewModelProvider.Factory) {
        viewModel = ViewModelProviders.of(this,
                factory).get(MatchWordViewModel::class.java)
    }

    override fun navigateToHome() {
        (hostActivity as? MainActivity)?.resumeContent()
    }

    override fun showHelperDialog(featureModel: FeatureModel) {
        try {
            hostActivity?.supportFragmentManager?.let { fragmentManager ->
                HelperDialogFragment.newInstance(featureModel.type,
                        featureModel.categoryId).show(fragmentManager,
                        "Helper Dialog")
            }
        } catch (e: IllegalStateException) {
            DebugLog.log(e.message)
        }
    }
    // Sends a card back to its home cell. Margins are zeroed, then x and y animate over one second
    // to the recorded bounds. Tags other than "1" to "3" fall back to card 4's bounds.
    // ReturnAnimationListener then writes the final position back into the margins.
    fun returnCard(v :View) {
        (v.layoutParams as FrameLayout.LayoutParams).also {
            it.leftMargin = 0
            it.topMargin = 0
            v.layoutParams = it
        }
        val newBounds =  if(v.tag == "1") {
            card1Bounds
        } else if(v.tag == "2") {
            card2Bounds
        } else if(v.tag == "3") {
            card3Bounds
        } else {
            card4Bounds
        }
        v.animate().x(newBounds.left.toFloat()).y(newBounds.top.toFloat()).setListener(ReturnAnimationListener(v)).setDuration(1000).start()
        viewModel?.playMoveFeedback(false)
    }

    // Flies a correctly matched card toward its answer slot, locking touches until it lands.
    fun moveCardToAnswer(v : View, isTop: Boolean) {
        animating = true
        viewModel?.playMoveFeedback(true)
        // Tags "1" and "2" are the left column, and any other tag counts as right.
        val isLeft =  if(v.tag == "1" || v.tag == "2"  ) {
            true
        } else if(v.tag == "3") {
            false
        } else {
            false
        }
        val answerBound = Rect()
        if(isTop) {
            mViewDataBinding.tvFlashCardTop.getGlobalVisibleRect(answerBound)
        } else {
            mViewDataBinding.tvFlashCardBottom.getGlobalVisibleRect(answerBound)
        }

        // The target x is shifted by a quarter of the slot width toward the card's own side, and
        // the target y is two card heights above the slot. For example, a slot at left 100 and 400
        // wide gives x 200 for a left card and 0 for a right one.
        v.animate().x(answerBound.left.toFloat() + if(isLeft) answerBound.width()/4 else -answerBound.width()/4).y(answerBound.top.toFloat() - v.height * 2).setDuration(1000).setListener(object : Animator.AnimatorListener{
            override fun onAnimationEnd(animator: Animator?) {
                animating = false
                // On landing, the card is hidden and moved back to its home cell, so
                // showCurrentItem can show it again in place. The matching answer word is then
                // revealed and marked filled.
                v.visibility = View.GONE
                val newBounds =  if(v.tag == "1") {
                    card1Bounds
                } else if(v.tag == "2") {
                    card2Bounds
                } else if(v.tag == "3") {
                    card3Bounds
                } else {
                    card4Bounds
                }
                v.x = newBounds.left.toFloat()
                v.y = newBounds.top.toFloat()

                if(isTop) {
                    mViewDataBinding.tvFlashCardTop.visibility = View.VISIBLE
                    mViewDataBinding.tvFlashCardTop.tag = true
                } else {
                    mViewDataBinding.tvFlashCardBottom.visibility = View.VISIBLE
                    mViewDataBinding.tvFlashCardBottom.tag = true
                }
                // A non-null tag means that slot is filled, so the answers animate only once both
                // are correct.
                if(mViewDataBinding.tvFlashCardTop.tag != null && mViewDataBinding.tvFlashCardBottom.tag != null) {
                    animateFlashCards()
                }
            }

            override fun onAnimationCancel(animator: Animator?) {
                
            }

            override fun onAnimationStart(animator: Animator?) {
               
            }

            override fun onAnimationRepeat(animator: Animator?) {
                
            }

        }).start()
    }


    // Starts a new round: it unlocks touches, fills the four cards from the item, shows them,
    // hides both answer words and clears their filled tags.
    override fun showCurrentItem(cardItem: CardItem) {
        animating = false
        BindingAdaptersKt.setTextFromFirstCard(mViewDataBinding.tvFlashcard1, cardItem)
        BindingAdaptersKt.setTextFromSecondCard(mViewDataBinding.tvFlashcard2, cardItem)
        BindingAdaptersKt.setTextFromThirdCard(mViewDataBinding.tvFlashcard3, cardItem)
        BindingAdaptersKt.setTextFromFourthCard(mViewDataBinding.tvFlashcard4, cardItem)
        mViewDataBinding.tvFlashcard1.visibility = View.VISIBLE
        mViewDataBinding.tvFlashcard2.visibility = View.VISIBLE
        mViewDataBinding.tvFlashcard3.visibility = View.VISIBLE
        mViewDataBinding.tvFlashcard4.visibility = View.VISIBLE
        mViewDataBinding.tvFlashCardTop.visibility = View.INVISIBLE
        mViewDataBinding.tvFlashCardBottom.visibility = View.INVISIBLE
        mViewDataBinding.tvFlashCardTop.tag = null
        mViewDataBinding.tvFlashCardBottom.tag = null

    }


    override fun getLayoutId(): Int = R.layout.fragment_match_word

    // Clears the background before recycling so the view no longer refers to the recycled bitmap.
    // Backgrounds that are not bitmaps are left untouched.
    fun ImageView.recycleBackground() {
        val currentDrawable = background
        if (currentDrawable != null && currentDrawable is BitmapDrawable) {
            background = null
            if (currentDrawable.bitmap != null) {
                currentDrawable.bitmap.recycle()
            }
        }
    }

    companion object Factory {
        /**
         * The FeatureModel is stored as a Parcelable under Args.FEATURE_MODEL, the key
         * onViewCreated reads back.
         */
        fun  newInstance(item : FeatureModel) : MatchWordFragment {
            return  MatchWordFragment().also {
                it.arguments = Bundle().also { bundle ->
                    bundle.putParcelable(Args.FEATURE_MODEL, item)
                }
            }
        }
    }
}
