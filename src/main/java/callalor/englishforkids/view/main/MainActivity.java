/*
 * Hosts the app's fragments, keeps the screen in immersive mode, plays looping background music
 * and asks for a store rating. setupBinding hides the system bars and installs a listener that
 * hides them again whenever they show, and gaining window focus also schedules a hide one second
 * later through run. setupServices starts ads, crash reporting and the music, and when the app is
 * not yet rated it posts a rating prompt for five minutes later. The dialog's result comes back in
 * onRatingResult, which opens the store listing. Music pauses in onPause and resumes only while a
 * feature or home fragment is current.
 */
package callalor.englishforkids.view.main;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.MobileAds;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

import callalor.englishforkids.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AppPreference;
import unnamed.BaseActivityWithFragment;
import unnamed.BaseBinding;
import unnamed.BaseDialogFragment;
import unnamed.BaseFragment;
import unnamed.DebugLog;
import unnamed.DialogManager;
import unnamed.FeatureFragment;
import unnamed.HomeFragment;
import unnamed.ActivityMainBinding;

public final class MainActivity extends BaseActivityWithFragment<BaseBinding>
    implements Runnable, DialogManager.Listener {
  /**
   * Created in setupServices and null if creation failed; onDestroy releases and clears it, so
   * every use checks for null.
   */
  public MediaPlayer player;
  /**
   * Only created when the app is not yet rated, so cancelRatingTimer has to allow null.
   */
  public Handler ratingHandler;
  public Runnable showRatingRunnable = new Runnable() {
    @Override public final void run() {
      // && binds tighter than ||: the prompt shows when the activity is not finishing and no
      // dialog exists, or when a dialog exists but is not showing.
      if (!MainActivity.this.isFinishing() && dialogManager.getDialog() == null
          || dialogManager.getDialog() != null
          && !dialogManager.getDialog().isShowing()) {
        dialogManager.setCanShowRating(true);
        MainActivity.this.showRatingDialog();
      }
    }
  };

  @Inject public AppPreference preference;
  public ActivityMainBinding binding;
  public DialogManager dialogManager = new DialogManager();
  /**
   * Main-thread handler that posts this activity itself (run) for the delayed hiding of the bars.
   */
  public final Handler uiHandler = new Handler();

  public final void resetSystemUi() {
    Window window = this.getWindow();
    Intrinsics.checkExpressionValueIsNotNull(window, "window");
    View decorView = window.getDecorView();
    Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
  }

  public final boolean isKitKatOrLater() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
  }

  public final boolean isOnMainScreen() {
    BaseFragment fragment = this.getNavigator().getCurrentFragment();
    // A null current fragment counts as not being on the main screen.
    return fragment != null && (fragment instanceof FeatureFragment || fragment instanceof HomeFragment);
  }

  public final void showRatingDialog() {
    try {
      // An IllegalStateException from showing is logged and this prompt is skipped.
      dialogManager.show(this.getSupportFragmentManager(), "Dialog Rating");
    } catch (IllegalStateException e) {
      DebugLog.log(e.getMessage());
    }
  }

  public final void pauseMusic() {
    MediaPlayer currentPlayer = this.player;
    if (currentPlayer != null) {
      if (currentPlayer.isPlaying()) {
        currentPlayer.pause();
      }
    }
  }

  @TargetApi(11) public final void setSystemUiListener() {
    Window window = this.getWindow();
    Intrinsics.checkExpressionValueIsNotNull(window, "window");
    View decorView = window.getDecorView();
    Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
    decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
      public final void onSystemUiVisibilityChange(int visibility) {
        // Hide the system bars again once they become visible.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
          hideSystemUi();
        }
      }
    });
  }

  public final void cancelRatingTimer() {
    if (ratingHandler != null) {
      ratingHandler.removeCallbacks(showRatingRunnable);
    }
  }

  /**
   * start on a paused player resumes from where pauseMusic stopped it.
   */
  public final void resumeMusic() {
    if (player != null) {
      player.start();
    }
  }

  public final void resumeContent() {
    this.getNavigator().showContent();
    this.resumeMusic();
  }

  public final void hideSystemUi() {
    // KitKat and later get one flag set and older versions another; the visibility listener calls
    // this again whenever the fullscreen flag drops.
    int flags = this.isKitKatOrLater() ? 5894 : 1028;
    Window window = this.getWindow();
    Intrinsics.checkExpressionValueIsNotNull(window, "window");
    View decorView = window.getDecorView();
    Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
    decorView.setSystemUiVisibility(flags);
  }

  @TargetApi(11) public final void removeSystemUiListener() {
    Window window = this.getWindow();
    Intrinsics.checkExpressionValueIsNotNull(window, "window");
    View decorView = window.getDecorView();
    Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
    decorView.setOnSystemUiVisibilityChangeListener(null);
  }

  public final void rateApp(boolean markRated) {
    if (markRated) {
      AppPreference appPreference = this.preference;
      if (appPreference == null) {
        // preference is filled by injection; reaching this while it is still null throws.
        Intrinsics.throwUninitializedPropertyAccessException("iPreference");
      }

      appPreference.setRated();
    }

    Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);

    try {
      this.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      Toast.makeText(this, "Unable to find market app", Toast.LENGTH_LONG)
          .show();
    }

  }

  public BaseFragment[] getInitialFragments() {
    BaseFragment[] fragments = new BaseFragment[1];
    fragments[0] = HomeFragment.Factory.newInstance();
    return fragments;
  }

  public void onBackPressed() {
    // With nothing left to pop, the music is stopped and the activity finishes; otherwise music
    // resumes only if the current fragment is a main screen.
    if (!this.getNavigator().canPop()) {
      if (this.player != null) {
        MediaPlayer currentPlayer = this.player;
        if (currentPlayer.isPlaying()) {
          currentPlayer.stop();
        }
      }

      this.finish();
    } else if (this.isOnMainScreen()) {
      this.resumeMusic();
    }

  }

  /**
   * Cancels a pending rating prompt, stops re-hiding the bars, leaves them visible after the
   * activity is gone, and frees the music player.
   */
  public void onDestroy() {
    super.onDestroy();
    this.cancelRatingTimer();
    this.removeSystemUiListener();
    this.resetSystemUi();
    if (this.player != null) {
      this.player.release();
      this.player = null;
    }
  }

  public void onPause() {
    super.onPause();
    this.pauseMusic();
  }

  public void onResume() {
    super.onResume();
    if (this.isOnMainScreen()) {
      this.resumeMusic();
    }

  }

  public void onWindowFocusChanged(boolean hasFocus) {
    if (hasFocus) {
      // Removing first keeps at most one hide pending; losing focus cancels the pending one.
      this.uiHandler.removeCallbacks(this);
      this.uiHandler.postDelayed(this, 1000L);
    } else {
      this.uiHandler.removeCallbacks(this);
    }

  }

  public void run() {
    this.hideSystemUi();
  }

  public void setupServices(@Nullable Bundle savedInstanceState) {
    try {
      // A failure to initialize ads is printed and ignored so that setup continues.
      MobileAds.initialize(this, this.getString(R.string.admod_id));
    } catch (Exception e) {
      e.printStackTrace();
    }

    CrashlyticsCore core =
        (new CrashlyticsCore.Builder()).disabled(false).build();
    Fabric.with(this, (new Crashlytics.Builder()).core(core).build());

    // create returns null if the sound can't be prepared, and both calls that follow then do
    // nothing.
    player = MediaPlayer.create(this, R.raw.duck1);
    if (this.player != null) {
      this.player.start();
    }

    if (this.player != null) {
      this.player.setLooping(true);
    }

    AppPreference appPreference = this.preference;
    if (appPreference == null) {
      Intrinsics.throwUninitializedPropertyAccessException("iPreference");
    }

    if (!appPreference.isRated()) {
      ratingHandler = new Handler();
      if (ratingHandler != null) {
        // 300000 ms is five minutes; onDestroy cancels a prompt still pending through
        // cancelRatingTimer.
        ratingHandler.postDelayed(showRatingRunnable, 300000L);
      }
    }

    dialogManager.setListener(this);
  }

  public void setupBinding(@Nullable Bundle savedInstanceState) {
    this.hideSystemUi();
    this.setSystemUiListener();

    ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, this.layoutId());
    Intrinsics.checkExpressionValueIsNotNull(viewDataBinding, "DataBindingUtil.setContentView(this, layoutId())");
    // The cast assumes the layout from layoutId generates ActivityMainBinding.
    this.binding = (ActivityMainBinding) viewDataBinding;
    if (this.binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
    }

    binding.setActivity(this);
  }

  public void initViewModel() {
  }

  public int getFragmentContainerId() {
    return R.id.main_contain;
  }

  public void onRatingResult(@NotNull BaseDialogFragment dialog, boolean markRated) {
    Intrinsics.checkParameterIsNotNull(dialog, "dialog");
    // The dialog is dismissed first; rateApp records the rating only when markRated is true and
    // opens the store either way.
    dialog.dismiss();
    this.rateApp(markRated);
  }

  public int layoutId() {
    return R.layout.activity_main;
  }
}
