/*
 * Reacts to the first click on a view by logging analytics and then notifying the tracker.
 * Afterwards the recorded click gates stopping both players in onStop and refreshing the banner ad
 * in onRefresh.
 */
package unnamed;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DebouncedClickHandler implements ClickListener {

    /**
     * Only onClick in this class sets the flag, and until it becomes true onStop and onRefresh do
     * nothing.
     */
    public AtomicBoolean clicked = new AtomicBoolean(false);
    public final BannerAd bannerAd;
    public final AudioPlayer audioPlayer;
    public final WordPlayer wordPlayer;
    public final ClickTracker clickTracker;
    public final Analytics analytics;

    public DebouncedClickHandler(BannerAd bannerAd, AudioPlayer audioPlayer, WordPlayer wordPlayer, ClickTracker clickTracker, Analytics analytics) {
        this.bannerAd = bannerAd;
        this.audioPlayer = audioPlayer;
        this.wordPlayer = wordPlayer;
        this.clickTracker = clickTracker;
        this.analytics = analytics;
    }

    // only the first click is handled
    @Override
    public final synchronized void onClick(View view) {
        // compareAndSet lets exactly one caller switch the flag from false to true, so any later
        // click skips both calls.
        if (clicked.compareAndSet(false, true)) {
            analytics.logClick();
            clickTracker.track(view);
        }
    }

    @Override
    public final void onStop() {
        // Reads the flag without taking the lock; the AtomicBoolean shows the latest value set by
        // onClick.
        if (clicked.get()) {
            audioPlayer.stop();
            wordPlayer.stop();
        }
    }

    @Override
    public final void onRefresh() {
        if (clicked.get()) {
            bannerAd.refresh();
        }
    }
}
