package callalor.englishforkids.view.splash;

import android.os.Bundle;
import android.os.Handler;

import callalor.englishforkids.R;

import unnamed.BaseActivity;
import unnamed.BaseBinding;
import unnamed.LayoutBinder;
import unnamed.SplashBinding;
import unnamed.WindowHelper;

public final class SplashActivity extends BaseActivity<BaseBinding> {
    /**
     * Kept in a field so onDestroy can cancel the pending navigation.
     */
    public Handler handler;
    // Leaves the splash screen once the delay has passed.
    public Runnable navigateRunnable = () -> getBinding().openNextScreen(this);

    @Override
    public void configureWindow() {
        WindowHelper.statusBar.setStatusBarColor(this, 255);
    }

    @Override
    public void startNavigationTimer(Bundle savedInstanceState) {
        this.handler = new Handler();
        // Shows the splash for 1.5 seconds before opening the next screen.
        handler.postDelayed(this.navigateRunnable, 1500L);
    }

    @Override
    public void bindLayout(Bundle savedInstanceState) {
        final SplashBinding binding = LayoutBinder.bindContentView(this, getLayoutId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending runnable so navigation cannot fire after the activity is destroyed.
        handler.removeCallbacks(this.navigateRunnable);
        this.handler = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }
}
