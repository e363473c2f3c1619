/*
 * The singleton Dagger component, built from the Application that the Builder binds, so any module
 * can inject Application. inject(AppState) is its one entry point, and the rest of the graph is
 * reached through the four modules.
 */
package unnamed;

import android.app.Application;

import javax.inject.Singleton;

import callalor.englishforkids.view.AppState;
import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

/**
 * The app's dependency graph: the activities and their fragments are injected through
 * dagger-android, the view models made by MultiViewModelFactory.
 */
@Singleton
@Component(modules = {AndroidInjectionModule.class, ActivityModule.class, ViewModelModule.class, DataModule.class})
public interface ApplicationComponent {
    void inject(AppState application);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        ApplicationComponent build();
    }
}
