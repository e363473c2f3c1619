package unnamed

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import callalor.englishforkids.R
import callalor.englishforkids.model.FeatureModel
import callalor.englishforkids.view.main.MainActivity
import callalor.englishforkids.view.main.home.sequencegame.viewmodel.SequenceGameViewModel
import callalor.englishforkids.widgets.DragView

/**
 * Game screen that takes its feature model from arguments, drives cards from drag callbacks, and
 * hosts an adaptive banner in contain_ad.
 */
class SequenceGameFragment : BaseViewModelFragment<BaseBinding, FragmentSequenceGameBindingBase, SequenceGameViewModel>(), SequenceGameView, DragView.DragCallback {

    companion object Factory {
        fun newInstance(item: FeatureModel): SequenceGameFragment {
            val fragment = SequenceGameFragment()
            val bundle = Bundle()
            // Arguments outlive fragment recreation; onViewCreated reads the model back under this
            // same key.
            bundle.putParcelable(Args.FEATURE_MODEL, item)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The global layout listener fires on every layout pass, so this flag limits each ad view's
     * request to the first pass.
     */
    private var adLaidOut = false
    private lateinit var adView: AdView


    override fun onViewCreated() {
        mViewDataBinding.viewModel = viewModel
        arguments?.also {
            // The cast expects the FeatureModel that newInstance stored under this key.
            viewModel?.setFeatureModel(it.get(Args.FEATURE_MODEL) as FeatureModel)
        }
        mViewDataBinding.dragWord.setOnDragListener(this)

        try {
            MobileAds.initialize(context, InitializationHandler())

            if (::adView.isInitialized) adView.destroy()
            adView = AdView(context)
            adLaidOut = false
            requireView().findViewById<FrameLayout>(R.id.contain_ad).addView(adView)
            // Waiting for layout lets computeAdSize read the container's measured width rather
            // than 0.
            requireView().findViewById<FrameLayout>(R.id.contain_ad).viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Load the ad only once, after the container has been measured
                    if (!adLaidOut) {
                        adLaidOut = true
                        loadAd()
                    }
                }
            })
        } catch (e: Exception) {
            print(e.message)
        }
    }

    @Suppress("DEPRECATION")
    private fun computeAdSize(): AdSize {
        // Screen metrics give the density and the fallback width.
        val display = activity?.windowManager?.defaultDisplay

        val outMetrics = DisplayMetrics()
        display?.getMetrics(outMetrics)

        val density = outMetrics.density

        // Width in pixels; it is 0 until the container has been measured.
        var adWidthPixels = requireView().findViewById<FrameLayout>(R.id.contain_ad).width.toFloat()
        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        // Converts pixels to dp, truncating. For example, 1080 px at density 2.75 gives 392 dp.
        val adWidth = (adWidthPixels / density).toInt()

        // Adaptive banner size for the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }


    private fun loadAd() {
        // Set the ad unit ID and adaptive size, then request an ad.
        adView.adUnitId = getString(R.string.admod_unit_id)
        // The size has to be set before loadAd.
        adView.adSize = computeAdSize()

        val adRequest = AdRequest.Builder().build()

        adView.loadAd(adRequest)
    }


    override fun initViewModel(factory: ViewModelProvider.Factory) {
        viewModel = ViewModelProviders.of(this, factory).get(SequenceGameViewModel::class.java)
    }

    /**
     * Closes this screen through the host activity's back handling.
     */
    override fun goBack() {
        hostActivity?.onBackPressed()
    }

    override fun showHelperDialog(featureModel: FeatureModel) {
        try {
            hostActivity?.supportFragmentManager?.also {
                HelperDialogFragment.newInstance(featureModel.getType(), featureModel.getCategoryId()).show(it, "Helper Dialog")
            }
        } catch (e: IllegalStateException) {
            DebugLog.log(e.message)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sequence_game
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so cards reload each time the screen becomes visible again.
        viewModel?.loadFlashCards()
    }

    override fun showContent() {
        mViewDataBinding.progress.visibility = View.GONE
        mViewDataBinding.dragWord.visibility = View.VISIBLE
    }

    override fun onSequenceStart() {
        // The pieces are in order: the round's six words play, then the reward.
        viewModel?.restartCurrentCard()
    }

    override fun onSequenceEnd() {
        // The child tapped next: the next round shows.
        viewModel?.showNextCard()
    }

    override fun openHome() {
        if (hostActivity is MainActivity) {
            (hostActivity as MainActivity).resumeContent()
        }
    }

    override fun onResume() {
        super.onResume()
        if (::adView.isInitialized) adView.resume()
    }

    override fun onPause() {
        // The ad is paused before the fragment pauses and resumed after it resumes.
        if (::adView.isInitialized) adView.pause()
        super.onPause()

    }


    override fun onDestroy() {
        if (::adView.isInitialized) adView.destroy()
        super.onDestroy()
    }

    private class InitializationHandler : OnInitializationCompleteListener {
        override fun onInitializationComplete(status: InitializationStatus?) {
            // Nothing to do once the ads SDK is ready
        }

    }
}
