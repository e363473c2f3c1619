/*
 * Each ContributesAndroidInjector method makes Dagger generate a subcomponent for that activity.
 * MainActivity's subcomponent also installs FragmentModule, so its fragment injectors exist only
 * under MainActivity.
 */
package unnamed;

import callalor.englishforkids.view.main.MainActivity;
import callalor.englishforkids.view.splash.SplashActivity;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The activities, each injected by BaseActivity; MainActivity's fragments come from FragmentModule.
 */
@Module
public abstract class ActivityModule {
    @ContributesAndroidInjector
    abstract SplashActivity splashActivity();

    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract MainActivity mainActivity();
}
