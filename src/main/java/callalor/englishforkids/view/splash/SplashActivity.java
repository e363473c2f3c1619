/*
 * Shows the splash layout and schedules navigation to the next screen through the binding.
 * setupServices posts the runnable on a Handler. onDestroy removes it so that navigation can't
 * fire after the activity is gone, and it relies on setupServices having created the handler.
 */
package callalor.englishforkids.view.splash;

import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;

import callalor.englishforkids.R;

import unnamed.BaseActivity;
import unnamed.BaseBinding;
import unnamed.WindowHelper;

public final class SplashActivity extends BaseActivity<BaseBinding> {
    public Handler handler;
    // Leaves the splash screen once the delay has passed.
    public Runnable navigateRunnable = () -> getBinding().openNextScreen(this);

    @Override
    public void configureWindow() {
        WindowHelper.statusBar.setStatusBarColor(this, 255);
    }

    @Override
    public void setupServices(Bundle savedInstanceState) {
        this.handler = new Handler();
        // The delay is in milliseconds, so the splash stays for 1.5 seconds.
        handler.postDelayed(this.navigateRunnable, 1500L);
    }

    @Override
    public void setupBinding(Bundle savedInstanceState) {
        DataBindingUtil.setContentView(this, layoutId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(this.navigateRunnable);
        this.handler = null;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_splash;
    }
}
