/*
 * The rating dialog binds itself into its layout so the layout's controls can call rate(); the
 * result goes to whatever Listener was set.
 */
package unnamed;

import callalor.englishforkids.R;

/**
 * The rating dialog: rating hands it to its listener, which stores the rated flag and opens the
 * store page; later dismisses it.
 */
public class DialogManager extends BaseBindingDialogFragment<RatingDialogBinding> {
    public interface Listener {
        void onRatingResult(BaseDialogFragment dialog, boolean markRated);
    }

    private Listener listener;
    private boolean canShowRating;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setCanShowRating(boolean canShowRating) {
        this.canShowRating = canShowRating;
    }

    public void rate() {
        // With no listener set, rating does nothing.
        if (listener != null) {
            // markRated is always true from this method.
            listener.onRatingResult(this, true);
        }
    }

    @Override
    public float getWidthRatio() {
        return 0.6f;
    }

    @Override
    public float getHeightRatio() {
        return 0.6f;
    }

    @Override
    public void bindBinding(RatingDialogBinding binding) {
        binding.setDialog(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rating_dialog;
    }

    @Override
    public void releaseResources() {
    }
}
