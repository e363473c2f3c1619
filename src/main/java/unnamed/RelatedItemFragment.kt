/*
 * Runs a card-matching screen with a banner ad. Cards 1–3 are fixed; cards 4–6 sit below them, and
 * the user drags these onto three slots, ivFlashCardAuthen1–3. The shared touch listener moves a
 * card by changing its layout margins. On release, a card that overlaps a slot and has the same
 * matchId as that slot's fixed card animates into the slot, which takes its image and tag. Any
 * other card animates back to the home position recorded after the first layout. When all three
 * slots hold a tag, the view model plays from the start. The view model calls back through the
 * RelatedItemView overrides to reset, animate and replay cards, and the ad view follows the
 * fragment's pause, resume and destroy calls.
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
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import callalor.englishforkids.R
import callalor.englishforkids.model.FeatureModel
import callalor.englishforkids.view.main.MainActivity
import callalor.englishforkids.view.main.home.relateditem.viewmodel.RelatedItemViewModel

/**
 * The three Animation.AnimationListener methods at the end of the class are empty, so that
 * interface adds no behaviour here.
 */
class RelatedItemFragment : BaseViewModelFragment<BaseBinding, RelatedItemBinding, RelatedItemViewModel>(),
        RelatedItemView, Animation.AnimationListener {
    /**
     * Recreated in each onViewCreated; the previous instance is destroyed first so only one banner
     * is live at a time.
     */
    private lateinit var adView: AdView
    /**
     * Set to true before loadAd, so the container's layout listener, which stays registered and
     * fires on every layout pass, loads an ad only once per adView.
     */
    private var adLoaded: Boolean = false

    /**
     * Only top and left are used: the home positions of cards 4, 5 and 6. They stay zero until the
     * posts in the first global layout run.
     */
    private val cardRect1 = Rect()
    private val cardRect2 = Rect()
    private val cardRect3 = Rect()

    override fun onStart() {
        super.onStart()
        // The games load when the screen starts; the view model resets the cards again once they arrive.
        viewModel?.loadRelatedGames()
        resetCards()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated() {
        mViewDataBinding.viewModel = viewModel
        arguments?.let {
            viewModel?.featureModel = it[Args.FEATURE_MODEL] as FeatureModel
        }
        mViewDataBinding.ivFlashCard4.setOnTouchListener(touchListener)
        mViewDataBinding.ivFlashCard5.setOnTouchListener(touchListener)
        mViewDataBinding.ivFlashCard6.setOnTouchListener(touchListener)
        // Once the container is laid out, place the draggable cards at the bottom and remember their home positions
        mViewDataBinding.containLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val frameRect = Rect()
                mViewDataBinding.containLayout.getLocalVisibleRect(frameRect)
                // Puts the cards 20 px above the visible bottom; e.g. a visible height of 800 and
                // a card height of 150 give a topMargin of 630, so the card ends at 780.
                val frameHeight = frameRect.bottom - frameRect.top - mViewDataBinding.ivFlashCard1.height - 20
                // Card 1's width is used for both dimensions, so cards 4–6 are squares the width
                // of the fixed cards.
                val cardSize = mViewDataBinding.ivFlashCard1.width
                (mViewDataBinding.ivFlashCard4.layoutParams as FrameLayout.LayoutParams).let {
                    it.width = cardSize
                    it.height = cardSize
                    // Each draggable card takes the left edge of the fixed card above it: 4 under
                    // 1, 5 under 2, 6 under 3.
                    it.leftMargin = mViewDataBinding.ivFlashCard1.left
                    it.topMargin = frameHeight
                    mViewDataBinding.ivFlashCard4.layoutParams = it
                    // Read in a post because the new margins only show up in top and left after
                    // the next layout pass.
                    mViewDataBinding.ivFlashCard4.post {
                        cardRect1.top = mViewDataBinding.ivFlashCard4.top
                        cardRect1.left = mViewDataBinding.ivFlashCard4.left
                    }
                }
                (mViewDataBinding.ivFlashCard5.layoutParams as FrameLayout.LayoutParams).apply {
                    this.width = cardSize
                    this.height = cardSize
                    this.topMargin = frameHeight
                    this.leftMargin = mViewDataBinding.ivFlashCard2.left
                    mViewDataBinding.ivFlashCard5.layoutParams = this
                    mViewDataBinding.ivFlashCard5.post {
                        cardRect2.top = mViewDataBinding.ivFlashCard5.top
                        cardRect2.left = mViewDataBinding.ivFlashCard5.left
                    }
                }
                (mViewDataBinding.ivFlashCard6.layoutParams as FrameLayout.LayoutParams).apply {
                    this.width = cardSize
                    this.height = cardSize
                    this.topMargin = frameHeight
                    this.leftMargin = mViewDataBinding.ivFlashCard3.left
                    mViewDataBinding.ivFlashCard6.layoutParams = this
                    mViewDataBinding.ivFlashCard6.post {
                        cardRect3.top = mViewDataBinding.ivFlashCard6.top
                        cardRect3.left = mViewDataBinding.ivFlashCard6.left
                    }
                }
                // Runs once: dragging changes margins and triggers layouts, and without this
                // removal each one would snap every card back to the bottom row.
                mViewDataBinding.containLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        try {
            MobileAds.initialize(context) {}
            // Covers onViewCreated running again for a new view while this fragment instance is
            // kept.
            if (::adView.isInitialized) adView.destroy()
            adView = AdView(context)
            adLoaded = false
            requireView().findViewById<FrameLayout>(R.id.contain_ad).addView(adView);
            requireView().findViewById<FrameLayout>(R.id.contain_ad).viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            if (!adLoaded) {
                                adLoaded = true
                                loadAd()
                            }
                        }
                    })
        } catch (e: Exception) {
            print(e.message)
        }
    }

    /**
     * Runs after each slot's scale animation, but only goes on once all three slot tags are set,
     * i.e. on the third successful drop. It passes card 1's tag, which resetCards set from
     * getCardModel(1).
     */
    private fun submitAuthenCards() {
        if (mViewDataBinding.ivFlashCardAuthen1.tag != null && mViewDataBinding.ivFlashCardAuthen2.tag != null && mViewDataBinding.ivFlashCardAuthen3.tag != null) {
            viewModel?.playCardFromStart(mViewDataBinding.ivFlashCard1.tag as FlashCardModel)
        }
    }

    /**
     * Builds an adaptive banner size from a width in dp. Example: a container width of 1080 px at
     * density 2.75 gives 392.7, which truncates to 392 dp.
     */
    private fun getAdSize(): AdSize {
        val display = activity?.windowManager?.defaultDisplay
        val outMetrics = DisplayMetrics()
        display?.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = requireView().findViewById<FrameLayout>(R.id.contain_ad).width.toFloat()
        // Before the ad container is laid out its width is 0, so the screen width is used instead.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(context, adWidth)
    }

    private fun loadAd() {
        adView.adUnitId = getString(R.string.admod_unit_id)
        adView.adSize = getAdSize()
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                // Asks for a new layout of the game area once the banner has content and thus a
                // height.
                mViewDataBinding.containLayout.requestLayout()
            }
        }
    }

    override fun onDestroy() {
        if (::adView.isInitialized) adView.destroy()
        super.onDestroy()
    }

    /**
     * Frees bitmaps only for the six card views; the slot backgrounds are not recycled here.
     */
    override fun onDestroyView() {
        recycleBackground(mViewDataBinding.ivFlashCard1)
        recycleBackground(mViewDataBinding.ivFlashCard2)
        recycleBackground(mViewDataBinding.ivFlashCard3)
        recycleBackground(mViewDataBinding.ivFlashCard4)
        recycleBackground(mViewDataBinding.ivFlashCard5)
        recycleBackground(mViewDataBinding.ivFlashCard6)
        super.onDestroyView()
    }

    override fun onPause() {
        // Pause and resume skip the call when ad setup failed before adView was assigned.
        if (::adView.isInitialized) adView.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (::adView.isInitialized) adView.resume()
    }

    /**
     * Does nothing when the host is null or not a MainActivity.
     */
    override fun navigateHome() {
        (hostActivity as? MainActivity)?.resumeContent()
    }

    override fun goBack() {
        hostActivity?.onBackPressed()
    }

    override fun showContent() {
        mViewDataBinding.progress.visibility = View.GONE
        mViewDataBinding.containLayout.visibility = View.VISIBLE
    }

    /**
     * Clears slot images and tags, so submitAuthenCards waits for three new drops. Then it tags
     * the fixed cards with getCardModel(1..3) and the draggable cards with
     * getCardFlashModel(1..3); returnToOrigin and moveToAuthenSlot compare these draggable tags by
     * equality to find each card's home.
     */
    override fun resetCards() {
        mViewDataBinding.ivFlashCardAuthen1.setBackgroundDrawable(null)
        mViewDataBinding.ivFlashCardAuthen2.setBackgroundDrawable(null)
        mViewDataBinding.ivFlashCardAuthen3.setBackgroundDrawable(null)
        mViewDataBinding.ivFlashCardAuthen1.tag = null
        mViewDataBinding.ivFlashCardAuthen2.tag = null
        mViewDataBinding.ivFlashCardAuthen3.tag = null
        mViewDataBinding.ivFlashCard1.tag = viewModel?.getCardModel(1)
        mViewDataBinding.ivFlashCard2.tag = viewModel?.getCardModel(2)
        mViewDataBinding.ivFlashCard3.tag = viewModel?.getCardModel(3)
        mViewDataBinding.ivFlashCard4.visibility = View.VISIBLE
        mViewDataBinding.ivFlashCard5.visibility = View.VISIBLE
        mViewDataBinding.ivFlashCard6.visibility = View.VISIBLE
        mViewDataBinding.ivFlashCard4.tag = viewModel?.getCardFlashModel(1)
        mViewDataBinding.ivFlashCard5.tag = viewModel?.getCardFlashModel(2)
        mViewDataBinding.ivFlashCard6.tag = viewModel?.getCardFlashModel(3)
    }

    override fun initViewModel(factory: ViewModelProvider.Factory) {
        viewModel = ViewModelProviders.of(this, factory).get(RelatedItemViewModel::class.java)
    }

    /**
     * DialogFragment.show commits a transaction, which throws IllegalStateException once the
     * activity state is saved; that case is logged and no dialog appears.
     */
    override fun showHelperDialog(featureModel: FeatureModel) {
        try {
            val fragmentManager = hostActivity?.supportFragmentManager
            if (fragmentManager != null) {
                val fragment = HelperDialogFragment.newInstance(featureModel.type, featureModel.categoryId)
                fragment.show(fragmentManager, "Helper Dialog")
            }
        } catch (exp: IllegalStateException) {
            DebugLog.log(exp.message)
        }
    }

    /**
     * False for a missing or non-FlashCardModel tag; otherwise true only when matchId equals that
     * of the fixed card at the same index, e.g. a card with matchId 7 fits slot 2 only if
     * getCardModel(2).matchId is 7.
     */
    private fun isCardMatch(v: View, type: Int): Boolean {
        return !(v.tag == null || v.tag !is FlashCardModel) &&
                (v.tag as FlashCardModel).matchId == (viewModel?.getCardModel(type)?.matchId)
    }

    private fun returnToOrigin(view: View) {
        // A tag equal to neither of the first two flash models falls through to cardRect3.
        val rect: Rect = if (view.tag == viewModel?.getCardFlashModel(1)) {
            cardRect1
        } else {
            if (view.tag == viewModel?.getCardFlashModel(2)) {
                cardRect2
            } else {
                cardRect3
            }
        }
        // x and y are visual positions (left plus translation), so the card lands at its recorded
        // home even though dragging changed its margins.
        view.animate().x(rect.left.toFloat()).y(rect.top.toFloat())
                .setListener(ReturnToOriginListener(view)).setDuration(1000).start()
        viewModel?.playMoveFeedback(false)
    }

    /**
     * Called only with slots 1–3; any other value would leave rect empty and send the card towards
     * the top left.
     */
    private fun moveToAuthenSlot(cardView: View, slot: Int) {
        viewModel?.playMoveFeedback(true)
        val rect = Rect()
        when (slot) {
            1 -> {
                mViewDataBinding.ivFlashCardAuthen1.getGlobalVisibleRect(rect)
            }
            2 -> {
                mViewDataBinding.ivFlashCardAuthen2.getGlobalVisibleRect(rect)
            }
            3 -> {
                mViewDataBinding.ivFlashCardAuthen3.getGlobalVisibleRect(rect)
            }
        }
        // The slot's rect is in screen coordinates; subtracting the container's top turns the y
        // into the container's frame.
        cardView.animate()
                .x(rect.left.toFloat())
                .y(rect.top.toFloat() - mViewDataBinding.containLayout.top)
                .setDuration(1000)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        // Hide the dragged card, move it back home and show its image in the slot instead
                        cardView.visibility = View.INVISIBLE
                        val home = when {
                            cardView.tag == viewModel?.getCardFlashModel(1) -> cardRect1
                            cardView.tag == viewModel?.getCardFlashModel(2) -> cardRect2
                            else -> cardRect3
                        }
                        // Setting x and y directly moves the now hidden card home at once, ready
                        // for the next round.
                        cardView.x = home.left.toFloat()
                        cardView.y = home.top.toFloat()
                        when (slot) {
                            1 -> {
                                // The slot shows the card's image drawable as its background and
                                // takes its tag. Those tags are what submitAuthenCards checks and
                                // what playReplayStep plays.
                                mViewDataBinding.ivFlashCardAuthen1.setBackgroundDrawable((cardView as AppCompatImageView).drawable)
                                mViewDataBinding.ivFlashCardAuthen1.tag = cardView.tag
                                try {
                                    val animation = AnimationUtils.loadAnimation(context, R.anim.animation_scale_related)
                                    mViewDataBinding.ivFlashCardAuthen1.startAnimation(animation)
                                    // The listener is attached to the animation just started, so
                                    // the submission check runs after the scale effect ends.
                                    mViewDataBinding.ivFlashCardAuthen1.animation.setAnimationListener(object : Animation.AnimationListener {
                                        override fun onAnimationRepeat(animation: Animation?) {
                                        }

                                        override fun onAnimationEnd(animation: Animation?) {
                                            submitAuthenCards()
                                        }

                                        override fun onAnimationStart(animation: Animation?) {
                                        }

                                    })
                                } catch (ex: NullPointerException) {
                                    // If attaching the listener fails, the check runs at once so
                                    // the round can still finish.
                                    DebugLog.log(ex)
                                    submitAuthenCards()
                                }
                            }
                            2 -> {
                                mViewDataBinding.ivFlashCardAuthen2.setBackgroundDrawable((cardView as AppCompatImageView).drawable)
                                mViewDataBinding.ivFlashCardAuthen2.tag = cardView.tag
                                try {
                                    val animation = AnimationUtils.loadAnimation(context, R.anim.animation_scale_related)
                                    mViewDataBinding.ivFlashCardAuthen2.startAnimation(animation)
                                    mViewDataBinding.ivFlashCardAuthen2.animation.setAnimationListener(object : Animation.AnimationListener {
                                        override fun onAnimationRepeat(animation: Animation?) {
                                        }

                                        override fun onAnimationEnd(animation: Animation?) {
                                            submitAuthenCards()
                                        }

                                        override fun onAnimationStart(animation: Animation?) {
                                        }

                                    })
                                } catch (ex: NullPointerException) {
                                    DebugLog.log(ex)
                                    submitAuthenCards()
                                }
                            }
                            3 -> {
                                mViewDataBinding.ivFlashCardAuthen3.setBackgroundDrawable((cardView as AppCompatImageView).drawable)
                                mViewDataBinding.ivFlashCardAuthen3.tag = cardView.tag
                                try {
                                    val animation = AnimationUtils.loadAnimation(context, R.anim.animation_scale_related)
                                    mViewDataBinding.ivFlashCardAuthen3.startAnimation(animation)
                                    mViewDataBinding.ivFlashCardAuthen3.animation.setAnimationListener(object : Animation.AnimationListener {
                                        override fun onAnimationRepeat(animation: Animation?) {
                                        }

                                        override fun onAnimationEnd(animation: Animation?) {
                                            submitAuthenCards()
                                        }

                                        override fun onAnimationStart(animation: Animation?) {
                                        }

                                    })
                                } catch (ex: java.lang.NullPointerException) {
                                    DebugLog.log(ex)
                                    submitAuthenCards()
                                }
                            }
                        }
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationStart(animation: Animator?) {
                    }

                }).start()

    }

    /**
     * Returns card 2's model for 2 and card 3's model for 4, and null for any other value; the
     * cast throws if that card has no tag.
     */
    override fun getFlashCard(which: Int): FlashCardModel? {
        return when (which) {
            2 -> mViewDataBinding.ivFlashCard2.tag as FlashCardModel
            4 -> mViewDataBinding.ivFlashCard3.tag as FlashCardModel
            else -> null
        }
    }

    /**
     * Odd values 1, 3 and 5 scale fixed cards 1–3, and even values 2, 4 and 6 scale slots 1–3;
     * other values do nothing.
     */
    override fun animateCard(which: Int, expectedTag: Int?) {
        when (which) {
            1 -> {
                val animation = AnimationUtils.loadAnimation(context, R.anim.animation_scale_related)
                mViewDataBinding.ivFlashCard1.startAnimation(animation)
            }
            2 -> {
                val animation = AnimationUtils.loadAnimation(context, R.anim.animation_scale_related)
                mViewDataBinding.ivFlashCardAuthen1.startAnimation(animation)
            }
            3 -> {
                val animation = AnimationUtils.loadAnimation(context, R.anim.animation_scale_related)
                mViewDataBinding.ivFlashCard2.startAnimation(animation)
            }
            4 -> {
                val animation = AnimationUtils.loadAnimation(context, R.anim.animation_scale_related)
                mViewDataBinding.ivFlashCardAuthen2.startAnimation(animation)
            }
            5 -> {
                val animation = AnimationUtils.loadAnimation(context, R.anim.animation_scale_related)
                mViewDataBinding.ivFlashCard3.startAnimation(animation)
            }
            6 -> {
                val animation = AnimationUtils.loadAnimation(context, R.anim.animation_scale_related)
                mViewDataBinding.ivFlashCardAuthen3.startAnimation(animation)
            }
        }
    }

    /**
     * Steps alternate between slot and fixed card: 1 is slot 1, 2 is card 2, 3 is slot 2, 4 is
     * card 3, 5 is slot 3. The casts throw if a slot has no tag, e.g. after resetCards.
     */
    override fun playReplayStep(step: Int) {
        when (step) {
            1 -> viewModel?.playFlashCard(mViewDataBinding.ivFlashCardAuthen1.tag as FlashCardModel)
            2 -> viewModel?.playFlashCard(mViewDataBinding.ivFlashCard2.tag as FlashCardModel)
            3 -> viewModel?.playFlashCard(mViewDataBinding.ivFlashCardAuthen2.tag as FlashCardModel)
            4 -> viewModel?.playFlashCard(mViewDataBinding.ivFlashCard3.tag as FlashCardModel)
            5 -> viewModel?.playFlashCard(mViewDataBinding.ivFlashCardAuthen3.tag as FlashCardModel)
        }
    }

    private fun recycleBackground(view: ImageView) {
        val background = view.background
        // Only bitmap-backed backgrounds are recycled. The background is cleared first so the view
        // never draws a recycled bitmap.
        if (background != null && background is BitmapDrawable) {
            view.setBackgroundDrawable(null)
            background.bitmap?.recycle()
        }
    }

    /**
     * One listener serves cards 4–6, so startX and startY hold the grab point of the current
     * gesture only, and one card is dragged at a time.
     */
    private val touchListener = object : View.OnTouchListener {
        private var startX: Float = 0.toFloat()
        private var startY: Float = 0.toFloat()

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Raises the card above its siblings so it draws over the other cards while
                    // dragged.
                    v.bringToFront()
                    viewModel?.playMoveFeedback(true)
                    // event.x and event.y are relative to the card, which moves with the finger,
                    // so later offsets measure the finger's movement from the grab point.
                    startX = event.x
                    startY = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    val offsetX = event.x - startX
                    val offsetY = event.y - startY
                    // Example: grabbed at (40, 40), next event at (55, 48) gives offsets of 15 and
                    // 8 added to left and top. A purely horizontal or purely vertical step has a
                    // zero offset and is skipped.
                    if (offsetX != 0f && offsetY != 0f) {
                        val x = (v.left + offsetX).toInt()
                        val y = (v.top + offsetY).toInt()
                        (v.layoutParams as FrameLayout.LayoutParams).let { params ->
                            params.leftMargin = x
                            params.topMargin = y
                            v.layoutParams = params
                        }
                    }
                }
                // A cancelled gesture is handled like a release, so the card never stays stranded
                // mid-drag.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Drop onto an overlapped slot only if the card matches it, otherwise send it back
                    if (ViewUtils.isOverlapping(v, mViewDataBinding.ivFlashCardAuthen1) || ViewUtils.isOverlapping(v, mViewDataBinding.ivFlashCardAuthen2) || ViewUtils.isOverlapping(v, mViewDataBinding.ivFlashCardAuthen3)) {
                        // Slots are tried in order 1, 2, 3; a card over two slots goes to the
                        // first one it matches.
                        if (ViewUtils.isOverlapping(v, mViewDataBinding.ivFlashCardAuthen1) && isCardMatch(v, 1)) {
                            moveToAuthenSlot(v, 1)
                        } else if (ViewUtils.isOverlapping(v, mViewDataBinding.ivFlashCardAuthen2) && isCardMatch(v, 2)) {
                            moveToAuthenSlot(v, 2)
                        } else if (ViewUtils.isOverlapping(v, mViewDataBinding.ivFlashCardAuthen3) && isCardMatch(v, 3)) {
                            moveToAuthenSlot(v, 3)
                        } else {
                            returnToOrigin(v)
                        }
                    } else {
                        returnToOrigin(v)
                    }
                }
            }
            // Consuming every event keeps later move and up events coming to this view.
            return true
        }
    }

    /**
     * Empty; these three methods only satisfy Animation.AnimationListener.
     */
    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {

    }

    override fun onAnimationStart(animation: Animation?) {

    }

    /**
     * Layout that the base fragment inflates and binds to mViewDataBinding.
     */
    override fun getLayoutId(): Int = R.layout.fragment_related_item

    /**
     * Stores the FeatureModel as a Parcelable under Args.FEATURE_MODEL, the key onViewCreated
     * reads back.
     */
    companion object Factory {
        fun newInstance(item: FeatureModel): RelatedItemFragment {
            val fragment = RelatedItemFragment()
            val bundle = Bundle()
            bundle.putParcelable(Args.FEATURE_MODEL, item)
            fragment.arguments = bundle
            return fragment
        }
    }
}
