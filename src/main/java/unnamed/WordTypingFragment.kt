/*
 * Runs the word typing screen. The view model gets the FeatureModel from the arguments and loads
 * flash cards, and the fragment watches edtPin as its own TextWatcher. An edit that inserts
 * several characters at once is rejected by putting back the last accepted text. Every other edit
 * goes to viewModel.checkInput, whose result becomes that last accepted text. The watcher is
 * detached around each change this code makes itself, so those changes don't come back through the
 * callbacks.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import callalor.englishforkids.R
import callalor.englishforkids.model.FeatureModel
import callalor.englishforkids.view.main.MainActivity
import callalor.englishforkids.view.main.home.wordtyping.viewmodel.WordTypingViewModel

class WordTypingFragment: BaseViewModelFragment<BaseBinding, WordTypingBinding, WordTypingViewModel>(), WordTypingView, TextWatcher {

    override fun getLayoutId() = R.layout.fragment_word_typing

    override fun loadData() {
        super.loadData()
        viewModel?.loadFlashCards()
    }

    override fun afterTextChanged(editable: Editable?) {
    }

    override fun onViewCreated() {
        mViewDataBinding.viewModel = viewModel
        arguments?.apply {
            // The argument must be a FeatureModel under Args.FEATURE_MODEL, as newInstance stores
            // it; anything else makes this cast throw.
            viewModel?.setFeatureModel(get(Args.FEATURE_MODEL) as FeatureModel)
        }
        // The handlers below detach and reattach this watcher around their own edits.
        mViewDataBinding.edtPin.addTextChangedListener(this)
    }

    override fun initViewModel(factory: ViewModelProvider.Factory) {
        viewModel = ViewModelProviders.of(this, factory)[WordTypingViewModel::class.java]
    }

    override fun returnToMain() {
        if (hostActivity is MainActivity) {
            (hostActivity as MainActivity).resumeContent()
        }
    }

    override fun goBack() {
        hostActivity?.onBackPressed()
    }

    override fun onDestroyView() {
        recycleBackground(mViewDataBinding.ivFlashCard)
        super.onDestroyView()
    }

    override fun hideName() {
        mViewDataBinding.tvName.visibility = View.GONE
    }

    override fun getPinView(): EditText {
        return mViewDataBinding.edtPin
    }

    /**
     * Sets the view's background to null before recycling its bitmap, and leaves drawables that
     * are not bitmaps untouched.
     */
    private fun recycleBackground(view: ImageView) {
        val background = view.background
        if (background != null && background is BitmapDrawable) {
            view.background = null
            background.bitmap?.recycle()
        }
    }

    /**
     * Set in beforeTextChanged and read in the matching onTextChanged.
     */
    private var pinViewMultiChars = false
    /**
     * The text restored after a rejected edit. It starts empty and afterwards holds whatever
     * checkInput last returned.
     */
    private var lastChar: String? = ""
    // Flags an edit that inserts more than one char at once
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Typing one character gives after 1 and count 0, a difference of 1, so it is allowed.
        // Pasting "ab" gives 2 - 0 = 2, so it is flagged. Replacing one selected character with
        // two gives 2 - 1 = 1, so it is allowed.
        pinViewMultiChars = after - count > 1
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (pinViewMultiChars) {
            context?.let { Toast.makeText(it , "Please input one char !!!", Toast.LENGTH_SHORT).show() }
            // Without detaching, setText would fire the watcher again and send the restored text
            // through checkInput.
            mViewDataBinding.edtPin.removeTextChangedListener(this)
            mViewDataBinding.edtPin.setText(lastChar)
            mViewDataBinding.edtPin.addTextChangedListener(this)

        } else {
            // checkInput receives edtPin and tvName and may change them. Detaching keeps those
            // changes from re-entering this method.
            mViewDataBinding.edtPin.removeTextChangedListener(this)
            DebugLog.log("onTextChanged : s - $s | start - $start | before - $before | count - $count")
            lastChar = viewModel?.checkInput(s, mViewDataBinding.edtPin, mViewDataBinding.tvName)
            mViewDataBinding.edtPin.addTextChangedListener(this)
        }

    }

    override fun showHelpDialog(featureModel: FeatureModel) {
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
         * Stores the model as a Parcelable under Args.FEATURE_MODEL, which onViewCreated then
         * reads back and casts.
         */
        fun newInstance(item: FeatureModel) = WordTypingFragment().apply {
            arguments = Bundle().apply {
                putParcelable(Args.FEATURE_MODEL, item)
            }
        }
    }

}
