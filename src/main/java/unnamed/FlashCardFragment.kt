/*
 * Shows a flash card screen. It binds a FlashCardViewModel, passes it the FeatureModel from the
 * fragment arguments, and loads cards through the base class's loadData hook. updateFlashCard
 * picks either the body image or the card image and asks the model to animate it. An adaptive
 * banner AdView follows the same lifecycle as on the fill-it screen: it is built per view, loaded
 * once after the first layout, and destroyed with the fragment.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import callalor.englishforkids.R
import callalor.englishforkids.model.FeatureModel
import callalor.englishforkids.view.main.MainActivity
import callalor.englishforkids.view.main.home.flashcard.viewmodel.FlashCardViewModel

class FlashCardFragment :
    BaseViewModelFragment<BaseBinding, FragmentFlashCardBinding, FlashCardViewModel>(),
    FlashCardView {


    private lateinit var adView: AdView
    // each banner is requested only once, after the first layout of its container
    private var adLoaded = false

    override fun getLayoutId(): Int = R.layout.fragment_flash_card

    companion object {
        fun newInstance(item: FeatureModel) =
            FlashCardFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(Args.FEATURE_MODEL, item)
                }
            }
    }

    override fun loadData() {
        super.loadData()
        // Cards load after the base class's own loadData work, so that work runs first.
        viewModel?.loadFlashCards()
    }

    override fun onViewCreated() {
        mViewDataBinding.viewModel = viewModel
        arguments?.let {
            // Throws if the arguments lack a FeatureModel under Args.FEATURE_MODEL, as newInstance
            // stores it.
            viewModel?.setFeatureModel(it.get(Args.FEATURE_MODEL) as FeatureModel)
        }

        try {
            MobileAds.initialize(context) {}
            // onViewCreated may run again for a new view, so any earlier AdView is destroyed and
            // adLoaded reset before a fresh banner is attached.
            if (::adView.isInitialized) adView.destroy()
            adView = AdView(context)
            adLoaded = false
            requireView().findViewById<FrameLayout>(R.id.contain_ad).addView(adView)

            // Loading waits for layout because the banner size comes from the container's measured
            // width. Later layout passes do nothing, because adLoaded is already true.
            requireView().findViewById<FrameLayout>(R.id.contain_ad)
                .viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (!adLoaded) {
                            adLoaded = true
                            loadAdRequest()
                        }
                    }
                })
        } catch (e: Exception) {
            // Errors from ad setup are only printed, leaving the flash cards usable.
            System.out.print(e.message)
        }
    }

    /**
     * Converts the container width to dp for the adaptive size. For example, 720 px at density 2.0
     * gives 360 dp. If the container still reports 0, the screen width is used, such as 1440 px at
     * density 3.5 giving 411 dp.
     */
    private fun createAdSize(): AdSize {

        val display = activity?.windowManager?.defaultDisplay
        val outMetrics = DisplayMetrics()
        display?.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = requireView().findViewById<FrameLayout>(R.id.contain_ad).width.toFloat()

        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(context, adWidth)
    }

    private fun loadAdRequest() {
        // The unit id and banner size are assigned right before the request, after the container
        // has been measured.
        adView.adUnitId = getString(R.string.admod_unit_id)
        adView.setAdSize(createAdSize())
        val adRequest: AdRequest =
            AdRequest.Builder().build()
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
        // Both image views may hold bitmap backgrounds, so each is released when the view goes
        // away.
        recycleBackground(mViewDataBinding.ivFlashCard)
        recycleBackground(mViewDataBinding.ivBody)

        super.onDestroyView()
    }

    override fun onDestroy() {
        if (::adView.isInitialized) adView.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (::adView.isInitialized) adView.resume()
    }

    override fun navigateToHome() {
        (hostActivity as? MainActivity)?.resumeContent()
    }

    override fun initViewModel(factory: ViewModelProvider.Factory) {
        viewModel = ViewModelProviders.of(this, factory).get(FlashCardViewModel::class.java)
    }

    override fun showHelperDialog(featureModel: FeatureModel) {
        try {
            hostActivity?.supportFragmentManager?.let {
                // Showing after state is saved raises IllegalStateException, which is logged
                // instead of crashing.
                HelperDialogFragment.newInstance(featureModel.type, featureModel.categoryId)
                    .show(it, "Helper Dialog")
            }
        } catch (e: IllegalStateException) {
            DebugLog.log(e.message)
        }
    }

    override fun updateFlashCard(isBodyFlashCard: Boolean) {
        // The flag picks both which view animates and how the model treats it: ivBody for body
        // cards, ivFlashCard otherwise.
        viewModel?.animateView(if (isBodyFlashCard) mViewDataBinding.ivBody else mViewDataBinding.ivFlashCard, isBodyFlashCard)
    }

    /**
     * Recycles only BitmapDrawable backgrounds, detaching them first so the view cannot draw a
     * recycled bitmap.
     */
    private fun recycleBackground(view: ImageView) {
        val drawable = view.background
        if (drawable != null && drawable is BitmapDrawable) {
            view.setBackgroundDrawable(null)
            val bitmap = drawable.bitmap
            bitmap?.recycle()
        }
    }
}
