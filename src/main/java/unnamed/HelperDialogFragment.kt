/*
 * Shows a help dialog whose text depends on a game type and a position. newInstance stores both in
 * the fragment's arguments. bindBinding reads them back when the layout is bound and picks a
 * string resource for the text view.
 */
package unnamed

import android.os.Bundle
import callalor.englishforkids.R

class HelperDialogFragment : BaseBindingDialogFragment<HelperDialogBinding>() {

    companion object Factory {
        fun newInstance(type: GameType, position: Int): HelperDialogFragment {
            val fragment = HelperDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable(Args.GAME_TYPE, type)
            bundle.putInt(Args.POSITION, position)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun bindBinding(binding: HelperDialogBinding) {
        binding.setFragment(this)
        arguments?.apply {
            var title = ""
            // The type comes back through an unchecked cast, so arguments with no GameType stored
            // under this key fail here.
            val type = get(Args.GAME_TYPE) as GameType
            // getInt yields 0 when the position is missing, which falls through to the empty title
            // in both position tables below.
            val position = getInt(Args.POSITION)
            when (type) {
                GameType.FLASH_CARD -> {
                    title = getString(R.string.text_helper_flash_card)
                }
                GameType.SENTENCE_GAME -> {
                    // The position is not the resource suffix: 2 shows topic 3 and 20 shows topic
                    // 2. Any other position leaves the text empty.
                    title = when (position) {
                        1 -> getString(R.string.text_helper_sentences_game_topic_1)
                        2 -> getString(R.string.text_helper_sentences_game_topic_3)
                        20 -> {
                            getString(R.string.text_helper_sentences_game_topic_2)
                        }
                        else -> {
                            ""
                        }
                    }
                }
                GameType.WORD_GAME -> {
                    // The same rule as the sentence game applies here with a wider table. For
                    // example, 7 shows topic 4 and 14 shows topic 8.
                    title = when (position) {
                        1 -> getString(R.string.text_helper_word_game_topic_1)
                        2 -> getString(R.string.text_helper_word_game_topic_3)
                        3 -> getString(R.string.text_helper_word_game_topic_5)
                        4 -> getString(R.string.text_helper_word_game_topic_6)
                        6 -> getString(R.string.text_helper_word_game_topic_7)
                        7 -> getString(R.string.text_helper_word_game_topic_4)
                        11 -> getString(R.string.text_helper_word_game_topic_9)
                        14 -> getString(R.string.text_helper_word_game_topic_8)
                        20 -> {
                            getString(R.string.text_helper_word_game_topic_2)
                        }
                        else -> {
                            ""
                        }
                    }
                }
                GameType.SENTENCES -> {
                    title = getString(R.string.text_helper_sentence)
                }
                else -> {
                }
            }
            // Types outside the four handled cases keep the empty title set above.
            binding.helperText.text = title

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.helper_dialog
    }

    override fun getHeightRatio(): Float {
        return 0.6f
    }

    override fun getWidthRatio(): Float {
        return 0.8f
    }

    override fun releaseResources() {
    }


}
