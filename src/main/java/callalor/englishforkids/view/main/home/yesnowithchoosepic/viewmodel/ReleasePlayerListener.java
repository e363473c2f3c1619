/*
 * Releases each MediaPlayer it is attached to as soon as playback completes, so one shared,
 * stateless instance can serve any number of players.
 */
package callalor.englishforkids.view.main.home.yesnowithchoosepic.viewmodel;

import android.media.MediaPlayer;

/**
 * Simple listener to release MediaPlayer resources after finishing
 */
public final class ReleasePlayerListener implements MediaPlayer.OnCompletionListener {
    public static final ReleasePlayerListener INSTANCE = new ReleasePlayerListener();

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.release();
    }
}
