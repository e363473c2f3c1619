/*
 * Shows the home menu. The binding exposes this fragment as handler, and the four public open
 * methods each play the same short sound and only open FeatureFragment for their GameType once
 * playback completes. The rate button asks a MainActivity host to show its rating dialog.
 */
package unnamed

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import callalor.englishforkids.R
import callalor.englishforkids.view.main.MainActivity

class HomeFragment : BaseInjectFragment<BaseBinding>() {

    override fun useAnimation() = false

    companion object Factory {
        fun newInstance() = HomeFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val mViewDataBinding: FragmentHomeBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Exposes this fragment to the layout under the name handler.
        mViewDataBinding.handler = this

        mViewDataBinding.rateButton.setOnClickListener {
            // Only a MainActivity host can show the rating dialog; under any other host, tapping
            // does nothing.
            if (activity is MainActivity) {
                (activity as MainActivity).showRatingDialog()
            }
        }

        return mViewDataBinding.root
    }

    private fun navigate(fragment: BaseFragment) {
        showFragment(fragment)
    }

    private fun playSoundThenOpen(type: GameType) {
        // MediaPlayer.create returns null when the resource can't be prepared. In that case
        // nothing plays, and because navigation only happens in the completion listener, no screen
        // opens either.
        val mediaPlayer = MediaPlayer.create(context, R.raw.chonhinh)
        mediaPlayer?.setOnCompletionListener {
            navigate(FeatureFragment.newInstance(type))
            // Each tap creates a new player, which is released here right after navigating.
            it.release()
        }
        mediaPlayer?.start()

    }

    fun openFlashCard() {
        playSoundThenOpen(GameType.FLASH_CARD)
    }
    fun openSentences() {
        playSoundThenOpen(GameType.SENTENCES)
    }
    fun openSentenceGame() {
        playSoundThenOpen(GameType.SENTENCE_GAME)
    }
    fun openWordGame() {
        playSoundThenOpen(GameType.WORD_GAME)
    }
}
