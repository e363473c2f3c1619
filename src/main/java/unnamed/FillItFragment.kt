/*
 * Runs a drag-a-word exercise screen. It binds a FillItViewModel to the layout, hands it the
 * FeatureModel stored in the fragment arguments, and reloads flash cards every time the fragment
 * starts. Drag callbacks from the word view drive the model: the word sound plays when a drag
 * sequence starts, and the next card is shown when it ends. The fragment also owns an adaptive
 * banner AdView. The banner is created in onViewCreated, loaded on the first layout of its
 * container, and then paused, resumed and destroyed along with the fragment.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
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
import callalor.englishforkids.view.main.home.fillit.viewmodel.FillItViewModel
import callalor.englishforkids.widgets.DragView

class FillItFragment : BaseViewModelFragment<BaseBinding, FragmentFillItBinding, FillItViewModel>(), FillItView, DragView.DragCallback {

    private lateinit var adView: AdView
    // each banner is requested only once, after the first layout of its container
    private var adLoaded = false
    override fun getLayoutId(): Int = R.layout.fragment_fill_it

    companion object {
        /**
         * Stores the model under Args.FEATURE_MODEL, the same key onViewCreated reads back, so the
         * two must stay in step.
         */
        fun newInstance(item: FeatureModel) =
            FillItFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(Args.FEATURE_MODEL, item)
                }
            }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so the cards reload each time the screen
        // becomes visible again, not just on first creation.
        viewModel?.loadFlashCards()
    }

    override fun onViewCreated() {
        mViewDataBinding.viewModel = viewModel
        arguments?.let {
            // The cast throws if the arguments hold no FeatureModel under this key.
            viewModel?.setFeatureModel(it.get(Args.FEATURE_MODEL) as FeatureModel)
        }
        mViewDataBinding.dragWord.setOnDragListener(this)

        try {
            MobileAds.initialize(context) {}
            // The fragment instance can outlive its view, so this can run again; any earlier
            // banner is destroyed and the flag reset so the new AdView gets its own request.
            if (::adView.isInitialized) adView.destroy()
            adView = AdView(context)
            adLoaded = false
            requireView().findViewById<FrameLayout>(R.id.contain_ad).addView(adView)

            // The container is zero wide before layout. This listener stays registered and fires
            // on every layout pass, so the flag limits loading to the first one.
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
            // Ad setup failures are printed and swallowed, so the exercise still works without a
            // banner.
            System.out.print(e.message)
        }
    }

    /**
     * Adaptive banners take a width in dp, so the container's pixel width is divided by screen
     * density. For example, 1080 px at density 2.625 gives 411 dp. If the container is unmeasured
     * (0), the full screen width is used instead.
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
        // The unit id and size are set only here, just before the request, once the container
        // width is known.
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
        // Clears and recycles the card image's bitmap background when the view is torn down; the
        // ad itself is kept until onDestroy.
        recycleBackground(mViewDataBinding.ivFlashCard)
        super.onDestroyView()
    }

    override fun showContent() {
        mViewDataBinding.progress.visibility = View.GONE
        mViewDataBinding.dragWord.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        if (::adView.isInitialized) adView.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (::adView.isInitialized) adView.resume()
    }

    override fun onSequenceStart() {
        viewModel?.playWordSound()
    }

    override fun onSequenceEnd() {
        viewModel?.nextCard()
    }

    override fun navigateToHome() {
        (hostActivity as? MainActivity)?.resumeContent()
    }

    override fun initViewModel(factory: ViewModelProvider.Factory) {
        viewModel = ViewModelProviders.of(this, factory).get(FillItViewModel::class.java)
    }

    override fun showHelperDialog(featureModel: FeatureModel) {
        try {
            hostActivity?.supportFragmentManager?.let {
                // show throws IllegalStateException if called after the activity saved its state;
                // that case is logged and the dialog is skipped.
                HelperDialogFragment.newInstance(featureModel.type, featureModel.categoryId)
                    .show(it, "Helper Dialog")
            }
        } catch (e: IllegalStateException) {
            DebugLog.log(e.message)
        }
    }

    override fun setDragEnabled(enabled: Boolean) {
        mViewDataBinding.dragWord.setDragEnabled(enabled)
    }

    /**
     * Only BitmapDrawable backgrounds are recycled. The background is detached before recycling so
     * the view never draws a recycled bitmap.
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
