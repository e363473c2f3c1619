/*
 * Shared completion listener that frees each media player it is set on once playback ends; used
 * for the correct-move sound.
 */
package callalor.englishforkids.view.main.home.matchword.viewmodel;

import android.media.MediaPlayer;

public final class MoveSoundListener implements MediaPlayer.OnCompletionListener {
   public static final MoveSoundListener INSTANCE = new MoveSoundListener();

   @Override
   public final void onCompletion(MediaPlayer it) {
      it.release();
   }
}
