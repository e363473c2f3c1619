/*
 * Lists the game features of one GameType in a three-column grid and opens the matching game
 * screen when one is tapped. newInstance stores the type as a Serializable argument, and
 * onViewCreated wires the binding and adapter and gives the type to the view model. onStart asks
 * the view model to load features, and showFeatures receives the list and hides the progress bar.
 * A tap first plays a short sound, and only when it completes does the code choose the next
 * fragment from the item's type and categoryId and pass it to showFragment.
 */
package unnamed

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import callalor.englishforkids.R
import callalor.englishforkids.model.FeatureModel
import callalor.englishforkids.view.main.MainActivity
import callalor.englishforkids.view.main.home.feature.viewmodel.FeatureViewModel

class FeatureFragment : BaseViewModelFragment<BaseBinding, FragmentFeatureBinding, FeatureViewModel>(),
    FeatureView, FeatureAdapter.OnFeatureClickListener {

    /**
     * Passed to the adapter so its item bindings are built with a component tied to this fragment.
     */
    private val dataBindingComponent = FragmentDataBindingComponent(this)

    /**
     * Assigned in onViewCreated and read by showFeatures, so the feature list has to arrive after
     * the view exists.
     */
    private var adapter: FeatureAdapter by autoCleared()
    /**
     * Holds the tap sound player between onFeatureClick and onDestroy; it stays null until the
     * first tap.
     */
    private var player: MediaPlayer? = null

    override fun initViewModel(factory: ViewModelProvider.Factory) {
        viewModel = ViewModelProviders.of(this, factory)[FeatureViewModel::class.java]

    }

    override fun getLayoutId(): Int = R.layout.fragment_feature

    companion object {
        fun newInstance(type: GameType): FeatureFragment {
            return FeatureFragment().apply {
                val args = Bundle().apply {
                    putSerializable(Args.FEATURE_TYPE, type)
                }
                arguments = args
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel?.loadFeatures()
    }

    override fun onViewCreated() {
        mViewDataBinding.viewModel = viewModel
        // Lets LiveData bound in the layout update the views while this fragment is active.
        mViewDataBinding.lifecycleOwner = this
        mViewDataBinding.handler = this
        adapter = FeatureAdapter(dataBindingComponent, this)
        // Lays features out three per row.
        mViewDataBinding.itemFeature.layoutManager = GridLayoutManager(context, 3)
        mViewDataBinding.itemFeature.adapter = adapter

        val bundle = arguments
        bundle?.let {
            // The cast fails unless arguments hold a GameType under this key, which newInstance
            // guarantees.
            viewModel?.setType(it[Args.FEATURE_TYPE] as GameType)
        }
    }

    /**
     * Each tap creates its own player, which goes back and then releases itself once the sound
     * ends, so navigation waits for the sound.
     */
    fun onBackClicked() {
        // As on the home screen, a sound that cannot be prepared gives null, and the tap does nothing.
        val sound = MediaPlayer.create(context, R.raw.chonhinh)
        sound?.setOnCompletionListener {
            activity?.onBackPressed()
            it.release()
        }
        sound?.start()
    }

    /**
     * A null item is ignored, and no sound is played.
     */
    override fun onFeatureClick(item: FeatureModel?) {
        if (item != null) {
            try {
                // MediaPlayer.create gives null when the sound cannot be prepared, and every later
                // call on player is then skipped.
                player = MediaPlayer.create(context, R.raw.chonhinh)
                player?.setOnCompletionListener {
                    (hostActivity as? MainActivity)?.pauseMusic()
                    // Example: a SENTENCE_GAME item with categoryId 2 opens FillItFragment, and
                    // any other SENTENCE_GAME category opens YesNoWithChoosePicFragment.
                    if (item.type == GameType.FLASH_CARD) {
                        showFragment(FlashCardFragment.newInstance(item))
                    } else if (item.type == GameType.SENTENCE_GAME) {
                        if (item.categoryId != 2) {
                            showFragment(YesNoWithChoosePicFragment.newInstance(item))
                        } else {
                            showFragment(FillItFragment.newInstance(item))
                        }
                    } else if (item.type == GameType.WORD_GAME) {
                        // Example: a WORD_GAME item with categoryId 14 opens DifferentOneFragment.
                        // A category with no branch here, such as 5, opens nothing, though the
                        // players are still released.
                        if (item.categoryId == 20 || item.categoryId == 6)
                            showFragment(YesNoWithChoosePicFragment.newInstance(item))
                        else if (item.categoryId == 2)
                            showFragment(FillItFragment.newInstance(item))
                        else if (item.categoryId == 3)
                            showFragment(ChooseWordFragment.newInstance(item))
                        else if (item.categoryId == 14)
                            showFragment(DifferentOneFragment.newInstance(item))
                        else if (item.categoryId == 11)
                            showFragment(SequenceGameFragment.newInstance(item))
                        else if (item.categoryId == 1)
                            showFragment(WordTypingFragment.newInstance(item))
                        // match word
                        else if (item.categoryId == 7)
                            showFragment(MatchWordFragment.newInstance(item))
                        else if (item.categoryId == 4)
                            showFragment(RelatedItemFragment.newInstance(item))
                    } else if (item.type == GameType.SENTENCES) {
                        showFragment(FlashCardFragment.newInstance(item))
                    }
                    // Released inside the completion callback, after the screen switch, with the
                    // player of any later tap, whose screen then does not open.
                    it.release()
                    player?.release()
                }
                // The completion callback runs only after playback ends, and exceptions thrown
                // while creating or starting the player are logged.
                player?.start()
            } catch (exception: Exception) {
                DebugLog.log(exception)
            }
        }
    }

    override fun onDestroy() {
        // Frees the player from the last tap if the fragment is destroyed while it is still held.
        player?.release()
        super.onDestroy()
    }

    override fun showFeatures(data: ArrayList<FeatureModel>) {
        mViewDataBinding.progressBar.visibility = View.GONE
        // The adapter receives the list only after the spinner has been hidden.
        adapter.submitList(data)
    }
}
