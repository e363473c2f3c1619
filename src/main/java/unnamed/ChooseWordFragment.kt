/*
 * Runs the word-choosing game screen and a banner ad beneath it. The view model comes from the
 * injected factory in initViewModel, gets the FeatureModel from the fragment arguments in
 * onViewCreated, and loads the game in loadData. It calls back through the ChooseWordView methods
 * to show content, go back, return to the main screen or open the help dialog. The fragment also
 * owns one AdView at a time: onViewCreated replaces the previous one, adds it to the ad container
 * and loads it on the first layout pass, and the pause, resume and destroy callbacks forward to it
 * once it exists.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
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
import callalor.englishforkids.view.main.home.chooseword.viewmodel.ChooseWordViewModel

class ChooseWordFragment:
    BaseViewModelFragment<BaseBinding, FragmentChooseWordBinding, ChooseWordViewModel>(),
    ChooseWordView {

    override fun getLayoutId() = R.layout.fragment_choose_word

    override fun loadData() {
        super.loadData()
        viewModel?.loadWordGame()
    }

    override fun onViewCreated() {
        // Hands the view model to the layout binding so layout expressions can reach it.
        mViewDataBinding.viewModel = viewModel
        arguments?.apply {
            // Same rule as newInstance: the argument must be a FeatureModel under
            // Args.FEATURE_MODEL or the cast throws.
            viewModel?.featureModel = get(Args.FEATURE_MODEL) as FeatureModel
        }

        try {
            // InitListener's callback is empty, so nothing below waits for initialization to
            // finish before the ad is requested.
            MobileAds.initialize(context, InitListener)
            // The adView field outlives the view, so a recreated view destroys the earlier AdView
            // before the field is overwritten.
            if (::adView.isInitialized) adView.destroy()
            adView = AdView(context)
            // Reset so the new AdView is loaded on its own first layout pass.
            isAdLoaded = false
            requireView().findViewById<FrameLayout>(R.id.contain_ad).apply {
                addView(adView)

                // Load the ad once, after the container has been laid out
                viewTreeObserver.addOnGlobalLayoutListener {
                    // The global layout listener fires on every layout pass. The flag limits
                    // loadAd to one call per AdView, made once the container has a width that
                    // computeAdSize can read.
                    if (!isAdLoaded) {
                        isAdLoaded = true
                        loadAd()
                    }
                }
            }

        } catch (e: Exception) {
            // Any failure while setting up the ad is only printed, and the game screen carries on
            // without it.
            System.out.print(e.message)
        }

    }

    override fun initViewModel(factory: ViewModelProvider.Factory) {
        // Scoped to this fragment, so the view model lives as long as the fragment and not the
        // activity.
        viewModel = ViewModelProviders.of(this, factory)[ChooseWordViewModel::class.java]
    }

    override fun showContent() {
        mViewDataBinding.progress.visibility = View.GONE
        mViewDataBinding.containLayout.visibility = View.VISIBLE
    }

    override fun goBack() {
        hostActivity?.onBackPressed()
    }

    override fun onDestroyView() {
        // The bitmap is recycled while the binding is still reachable, which is why this runs
        // before super.
        recycleBackground(mViewDataBinding.ivFlashCard)
        super.onDestroyView()
    }

    /**
     * Only a BitmapDrawable background is recycled, and other drawables are left alone. The
     * background is cleared first so the view never draws a recycled bitmap.
     */
    private fun recycleBackground(view: ImageView) {
        val background = view.background
        if (background != null && background is BitmapDrawable) {
            view.background = null
            background.bitmap?.recycle()
        }
    }

    override fun returnToMain() {
        // Only a MainActivity host is told to resume its content; any other host gets no call.
        if (hostActivity is MainActivity) {
            (hostActivity as MainActivity).resumeContent()
        }
    }

    override fun showHelpDialog(featureModel: FeatureModel) {
        // Showing a dialog can throw IllegalStateException, for example after the activity has
        // saved its state; here that is logged and the dialog is skipped.
        try {
            hostActivity?.apply {
                supportFragmentManager?.let {
                    HelperDialogFragment.newInstance(featureModel.type, featureModel.categoryId)
                        .show(it, "Helper Dialog")
                }
            }
        } catch (e: IllegalStateException) {
            DebugLog.log(e.message)
        }
    }

    companion object Factory {
        /**
         * Stores the model as a Parcelable under Args.FEATURE_MODEL, which is the key and type
         * onViewCreated reads back.
         */
        fun newInstance(item: FeatureModel) = ChooseWordFragment().apply {
            arguments = Bundle().apply {
                putParcelable(Args.FEATURE_MODEL, item)
            }
        }
    }



    /*-------------------------------/ Ads handling /------------------------------------------*/

    private var isAdLoaded = false
    /**
     * Assigned in onViewCreated; onPause, onResume and onDestroy skip it while it is unset.
     */
    lateinit var adView : AdView

    /**
     * Converts the width in pixels to dp. If the container has not been laid out yet, its width is
     * 0, so the screen width is used instead: a 1080 px screen at density 2.75 gives 1080 / 2.75 =
     * 392.7, truncated to 392 dp.
     */
    private fun computeAdSize(): AdSize {
        // Determine the ad width from the container, falling back to the screen width.
        val display = activity?.windowManager?.defaultDisplay

        val outMetrics = DisplayMetrics()
        display?.getMetrics(outMetrics)
        val density = outMetrics.density
        val containerView = requireView().findViewById<FrameLayout>(R.id.contain_ad)
        var adWidthPixels = containerView.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()

        // Returns an anchored adaptive banner size whose height suits the given width in the
        // current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)

    }

    private fun loadAd() {
        // The unit id and the size are both set on the AdView before the request is made.
        adView.adUnitId = getString(R.string.admod_unit_id)
        // Compute the AdSize and set it on the AdView.
        val adSize = computeAdSize()
        adView.setAdSize(adSize)

        // Create and load an AdRequest.
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    override fun onPause() {
        if (::adView.isInitialized) adView.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (::adView.isInitialized) adView.resume()
    }

    override fun onDestroy() {
        // Destroys the last AdView; any earlier ones were already destroyed in onViewCreated when
        // they were replaced.
        if (::adView.isInitialized) adView.destroy()
        super.onDestroy()
    }

    /**
     * A singleton listener whose completion callback does nothing.
     */
    object InitListener: OnInitializationCompleteListener {
        override fun onInitializationComplete(status: InitializationStatus) {

        }

    }

}
