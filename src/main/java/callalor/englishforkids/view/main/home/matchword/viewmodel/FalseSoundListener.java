/*
 * Shared completion listener that frees each media player it is set on once playback ends; used
 * for the wrong-move sound.
 */
package callalor.englishforkids.view.main.home.matchword.viewmodel;

import android.media.MediaPlayer;

public final class FalseSoundListener implements MediaPlayer.OnCompletionListener {
   public static final FalseSoundListener INSTANCE = new FalseSoundListener();

   @Override
   public final void onCompletion(MediaPlayer it) {
      it.release();
   }
}
