/*
 * Application class that loads the SQLCipher native libraries, builds the Dagger application
 * component, injects itself and registers itself as its own activity lifecycle listener.
 * activityInjector hands the injected dispatcher to any activity that asks for injection. Every
 * lifecycle callback here is empty.
 */
package callalor.englishforkids.view;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import javax.inject.Inject;

import net.sqlcipher.database.SQLiteDatabase;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import unnamed.ApplicationComponent;
import unnamed.BaseApplication;
import unnamed.DaggerApplicationComponent;

public final class AppState extends BaseApplication
    implements Application.ActivityLifecycleCallbacks, HasActivityInjector {

  @Inject public DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;

  public ApplicationComponent appComponent;

  @Override public AndroidInjector<Activity> activityInjector() {
    return activityDispatchingAndroidInjector;
  }

  @Override public void onCreate() {
    super.onCreate();
    // SQLCipher's native code has to be loaded before any of its databases is opened, so this runs
    // first, ahead of building the component.
    SQLiteDatabase.loadLibs(this);
    appComponent = DaggerApplicationComponent.builder().application(this).build();
    // Fills activityDispatchingAndroidInjector; activityInjector returns null until this has run.
    appComponent.inject(this);
    registerActivityLifecycleCallbacks(this);
  }

  @Override public void onActivityCreated(Activity activity, Bundle bundle) {
  }

  @Override public void onActivityDestroyed(Activity activity) {
  }

  @Override public void onActivityPaused(Activity activity) {
  }

  @Override public void onActivityResumed(Activity activity) {
  }

  @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
  }

  @Override public void onActivityStarted(Activity activity) {
  }

  @Override public void onActivityStopped(Activity activity) {
  }
}
