/*
 * Runs a game screen built around a single flash card image for one FeatureModel, with an adaptive
 * banner ad below it. newInstance stores the model in arguments, and onViewCreated hands it to the
 * view model and sets up an AdView. That ad view requests an ad only after a layout pass, since
 * getAdSize sizes it from the width of contain_ad. onStart asks the view model to load cards. The
 * ad view is paused, resumed and destroyed with the fragment, and onDestroyView frees the card's
 * bitmap background.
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
import callalor.englishforkids.view.main.home.yesnowithchoosepic.viewmodel.YesNoWithChoosePicViewModel

class YesNoWithChoosePicFragment :
    BaseViewModelFragment<BaseBinding, YesNoWithChoosePicBinding, YesNoWithChoosePicViewModel>(),
    YesNoWithChoosePicView {

    /**
     * Only onViewCreated assigns this; onPause, onResume and onDestroy skip it while it is unset.
     */
    private lateinit var adView: AdView
    /**
     * Set on the first global-layout pass and cleared for each new ad view, so the listener, which
     * fires on every layout, requests an ad once per ad view.
     */
    private var isAdLoaded = false

    override fun initViewModel(factory: ViewModelProvider.Factory) {
        // The view model is scoped to this fragment, so its state survives a destroyed and
        // recreated view.
        viewModel = ViewModelProviders.of(this, factory)[YesNoWithChoosePicViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.fragment_yes_no_with_choose_pic

    companion object Factory {
        /**
         * Keeping the model in arguments as a Parcelable lets the framework restore it when the
         * fragment is recreated.
         */
        fun newInstance(item: FeatureModel): YesNoWithChoosePicFragment {
            return YesNoWithChoosePicFragment().apply {
                val args = Bundle().apply {
                    putParcelable(Args.FEATURE_MODEL, item)
                }
                arguments = args
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Called on each start, so the cards are requested again after the screen returns from the
        // background.
        viewModel?.loadFlashCards()
    }

    override fun onViewCreated() {
        mViewDataBinding.viewModel = viewModel
        val bundle = arguments
        // Without arguments the view model gets no model; a different type stored under the key
        // makes the cast throw.
        bundle?.let {
            viewModel?.setFeatureModel(it[Args.FEATURE_MODEL] as FeatureModel)
        }

        try {
            MobileAds.initialize(context, NoopAdCallback)
            // onViewCreated can run again for the same fragment after its view is destroyed, and
            // the earlier ad view is released first.
            if (::adView.isInitialized) adView.destroy()
            adView = AdView(context)
            isAdLoaded = false
            val adContainer: FrameLayout = requireView().findViewById(R.id.contain_ad)
            // A layout without contain_ad yields null, which the FrameLayout type rejects with an
            // exception that the catch below absorbs.
            adContainer.addView(adView)
            val vto = requireView().findViewById<FrameLayout>(R.id.contain_ad).viewTreeObserver
            // Load the ad only once, after the container has been laid out
            vto.addOnGlobalLayoutListener {
                if (!isAdLoaded) {
                    isAdLoaded = true
                    loadAd()
                }
            }
        } catch (e: Exception) {
            // A failed ad setup is only printed, and the rest of the screen works without the
            // banner.
            System.out.print(e.message)
        }

    }

    fun getAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val display = activity?.windowManager?.defaultDisplay
        val outMetrics = DisplayMetrics()
        display?.getMetrics(outMetrics)
        val density = outMetrics.density

        // Width is zero until the container has been measured and laid out.
        var adWidthPixels = requireView().findViewById<FrameLayout>(R.id.contain_ad).width.toFloat()

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        // Example: a 720 px container at density 2.0 gives a 360 dp width, from which the SDK
        // picks the banner height for the current orientation.
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(context, adWidth)
    }

    private fun loadAd() {
        // The unit id and size must both be set on the AdView before its first loadAd.
        adView.adUnitId = getString(R.string.admod_unit_id)
        adView.adSize = getAdSize()

        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    override fun onPause() {
        if (::adView.isInitialized) adView.pause()
        super.onPause()
    }

    override fun goBack() {
        hostActivity?.onBackPressed()
    }

    override fun onDestroyView() {
        // The bitmap is freed before the superclass call, while the binding still holds the image
        // view.
        mViewDataBinding.ivFlashCard.recycleBitmap()
        super.onDestroyView()
    }

    override fun hideProgress() {
        // Hides only the spinner; unlike the four-picture screen, no content layout is switched
        // visible here.
        mViewDataBinding.progress.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        if (::adView.isInitialized) adView.resume()
    }

    override fun onDestroy() {
        // Destroyed here and not in onDestroyView, because the ad view stays with the fragment
        // across view recreation.
        if (::adView.isInitialized) adView.destroy()
        super.onDestroy()
    }

    override fun returnToHome() {
        val activity = hostActivity
        if (activity is MainActivity) {
            // Content is resumed only when the host is a MainActivity.
            activity.resumeContent()
        }
    }

    override fun showHelpDialog(featureModel: FeatureModel) {
        // show throws IllegalStateException once the host's state has been saved; the exception is
        // logged and the dialog is skipped.
        try {
            // Create an instance of the dialog fragment and show it
            hostActivity?.supportFragmentManager?.run {
                HelperDialogFragment.newInstance(
                    featureModel.type,
                    featureModel.categoryId
                ).show(this, "Helper Dialog")
            }
        } catch (e: IllegalStateException) {
            DebugLog.log(e.message)
        }
    }

    // Ignores the initialization status
    object NoopAdCallback : OnInitializationCompleteListener {
        /**
         * The initialization status is not used, and ad loading does not wait for it.
         */
        override fun onInitializationComplete(status: InitializationStatus) {
        }
    }

    /**
     * Removes the background before recycling so the image view cannot draw a freed bitmap;
     * backgrounds that are not bitmaps are left unchanged.
     */
    fun ImageView.recycleBitmap() {
        (background as? BitmapDrawable)?.apply {
            background = null
            bitmap?.recycle()
        }
    }

}
