/*
 * Builds a list of menu entries for one game category and hands it to the attached view. Each
 * entry pairs an integer, a label and a two-state button drawable. setType must run before
 * loadFeatures: it stores the category that loadFeatures branches on and publishes it through an
 * observable field for bound UI. loadFeatures builds the list on the io scheduler and switches to
 * the Android main thread. There it looks up the weakly held view, casts it to FeatureView and
 * calls showFeatures; if no view is attached, the list is simply dropped.
 */
package callalor.englishforkids.view.main.home.feature.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import callalor.englishforkids.R;
import callalor.englishforkids.model.FeatureModel;

import tran.nam.core.viewmodel.BaseFragmentViewModel;

import unnamed.BaseView;
import unnamed.FeatureView;
import unnamed.GameType;
import unnamed.UseCaseCallback;
import unnamed.StateDrawableBuilder;

/**
 * The view model holds the chosen category in two places: the plain type field, read by
 * loadFeatures, and typeLiveData, for data binding. It reaches its view only through the weak
 * reference kept by BaseFragmentViewModel, so it never keeps a released view alive.
 */
public final class FeatureViewModel extends BaseFragmentViewModel {
    /**
     * Serves as the Context for every ContextCompat.getDrawable call in loadFeatures, reached
     * through getAppContext.
     */
    public final Application application;
    /**
     * Starts empty and is filled only by setType, so observers see a value only after a category
     * has been chosen.
     */
    public ObservableField<GameType> typeLiveData = new ObservableField<>();
    /**
     * Null until setType runs. Reads that need a guaranteed value go through getType, which throws
     * instead of returning null.
     */
    public GameType type;

    /**
     * Built by dependency injection. The non-null check runs after the superclass constructor
     * because Java requires super first, so a null argument reaches the superclass before it is
     * rejected here.
     */
    @Inject
    public FeatureViewModel(Application application) {
        super(application);
        Intrinsics.checkParameterIsNotNull(application, "application");
        this.application = application;
    }

    // Fails when the type has not been set yet
    public static final GameType getType(FeatureViewModel model) {
        // Static with an explicit instance so the anonymous Callable can call it as
        // getType(FeatureViewModel.this). The throw null below is never reached, because the
        // Intrinsics call always throws; it only lets this path end without a return.
        GameType type = model.type;
        if (type == null) {
            Intrinsics.throwUninitializedPropertyAccessException("type");
            throw null;
        }
        return type;
    }

    /**
     * Returns the injected Application. Its lifetime is the whole process, so holding it on the
     * background thread keeps no fragment alive.
     */
    public final Application getAppContext() {
        return application;
    }

    /**
     * Rejects null before storing. The field is written first and the observable second, so
     * anything notified through typeLiveData that calls back into getType already sees the new
     * value.
     */
    public final void setType(GameType type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.type = type;
        this.typeLiveData.set(this.type);
    }

    public final ObservableField<GameType> getTypeLiveData() {
        return typeLiveData;
    }
    /**
     * The value returned by subscribeWith is not stored, and this annotation silences the lint
     * warning about that. Nothing in this class keeps a handle that could cancel the subscription.
     */
    @SuppressLint("CheckResult")
    public final void loadFeatures() {
        // fromCallable defers the work until subscription, and subscribeOn below moves it to the
        // io scheduler. All the drawable loading below therefore happens off the main thread.
        Observable.fromCallable(new Callable<ArrayList<FeatureModel>>() {
            @Override
            public final ArrayList<FeatureModel> call() {
                // Entries are added in display order, and the integer is not the position. For
                // example, in the flash card branch NUMBER is the second entry but carries 20, and
                // PROFESSIONS and BODIES come last with 31 and 30.
                ArrayList<FeatureModel> featureModelList = new ArrayList();
                // Enum values are compared by identity. Exactly one branch runs; a type outside
                // these four leaves the list empty, and the empty list is still delivered to the
                // view.
                if (getType(FeatureViewModel.this) == GameType.FLASH_CARD) {
                    // A new builder is created for every entry, so the normal and pressed
                    // drawables of one entry never carry over into the next built drawable.
                    StateDrawableBuilder builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_abc_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_abc_click));
                    // The constructor takes an integer, a label, the built drawable and the
                    // category. Reading the field directly is fine here because getType has
                    // already proved it non-null.
                    featureModelList.add(new FeatureModel(1, "ABC", builder.build(), FeatureViewModel.this.type));
                    builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_number_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_number_click));
                    // The integers stay distinct inside this branch. The flash card branch adds 20
                    // entries using 1 to 17 plus 20, 30 and 31.
                    featureModelList.add(new FeatureModel(20, "NUMBER", builder.build(), FeatureViewModel.this.type));
                    builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_animals_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_animals_click));
                    featureModelList.add(new FeatureModel(2, "ANIMALS", builder.build(), FeatureViewModel.this.type));
                    builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_flower_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_flower_click));
                    featureModelList.add(new FeatureModel(7, "FLOWERS", builder.build(), FeatureViewModel.this.type));
                    builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_bird_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_bird_click));
                    featureModelList.add(new FeatureModel(3, "BIRDS", builder.build(), FeatureViewModel.this.type));
                    builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_clothes_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_clothes_click));
                    featureModelList.add(new FeatureModel(4, "CLOTHES", builder.build(), FeatureViewModel.this.type));
                    builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_school_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_school_click));
                    featureModelList.add(new FeatureModel(6, "SCHOOL", builder.build(), FeatureViewModel.this.type));
                    builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_transportation_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_transportation_click));
                    featureModelList.add(new FeatureModel(14, "TRANSPORTATIONS", builder.build(), FeatureViewModel.this.type));
                    builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_fruits_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_fruits_click));
                    featureModelList.add(new FeatureModel(11, "FRUITS", builder.build(), FeatureViewModel.this.type));
                    builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_color_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_color_click));
                    featureModelList.add(new FeatureModel(9, "COLORS", builder.build(), FeatureViewModel.this.type));
                    builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_fish_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_fish_click));
                    featureModelList.add(new FeatureModel(5, "FISHES", builder.build(), FeatureViewModel.this.type));
                    builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_vegetables_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_vegetables_click));
                    featureModelList.add(new FeatureModel(15, "VEGETABLES", builder.build(), FeatureViewModel.this.type));
                    builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_instruments_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_instruments_click));
                    featureModelList.add(new FeatureModel(12, "INSTRUMENTS", builder.build(), FeatureViewModel.this.type));
                    builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_furnitures_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_furnitures_click));
                    featureModelList.add(new FeatureModel(13, "HOUSING", builder.build(), FeatureViewModel.this.type));
                    builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_food_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_foods_click));
                    featureModelList.add(new FeatureModel(10, "FOODS", builder.build(), FeatureViewModel.this.type));
                    builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_shapes_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_shapes_click));
                    featureModelList.add(new FeatureModel(16, "SHAPES", builder.build(), FeatureViewModel.this.type));
                    builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_sports_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_sports_click));
                    featureModelList.add(new FeatureModel(8, "SPORTS", builder.build(), FeatureViewModel.this.type));
                    builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_travel_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_travel));
                    featureModelList.add(new FeatureModel(17, "TRAVELING", builder.build(), FeatureViewModel.this.type));
                    builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_professions_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_professions_click));
                    featureModelList.add(new FeatureModel(31, "PROFESSIONS", builder.build(), FeatureViewModel.this.type));
                    builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_body_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_flashcard_body_click));
                    // This is the last flash card entry; it is added after PROFESSIONS, so the
                    // final two entries carry 31 and then 30.
                    featureModelList.add(new FeatureModel(30, "BODIES", builder.build(), FeatureViewModel.this.type));
                } else if (getType(FeatureViewModel.this) == GameType.SENTENCE_GAME) {
                    // Label strings here are upper case and displayed as given; YES/NO and CHOOSE
                    // PICTURE also appear in the word game branch with different drawables.
                    StateDrawableBuilder builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_stgame_yesno_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_stgame_yesno_click));
                    featureModelList.add(new FeatureModel(1, "YES/NO", builder.build(), FeatureViewModel.this.type));
                    builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_stgame_choosepic_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_stgame_choosepic_click));
                    featureModelList.add(new FeatureModel(20, "CHOOSE PICTURE", builder.build(), FeatureViewModel.this.type));
                    builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_stgame_fillit_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_stgame_fillit_click));
                    featureModelList.add(new FeatureModel(2, "FILL IT", builder.build(), FeatureViewModel.this.type));
                } else if (getType(FeatureViewModel.this) == GameType.WORD_GAME) {
                    StateDrawableBuilder builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_wgame_wordtyping_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_wgame_wordtyping_click));
                    featureModelList.add(new FeatureModel(1, "WORD TYPING", builder.build(), FeatureViewModel.this.type));
                    builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_wgame_choosepic_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_wgame_choosepic_click));
                    featureModelList.add(new FeatureModel(20, "CHOOSE PICTURE", builder.build(), FeatureViewModel.this.type));
                    builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_wgame_fillit_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_wgame_fillit_click));
                    featureModelList.add(new FeatureModel(2, "FILL WORD", builder.build(), FeatureViewModel.this.type));
                    builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_wgame_matchword_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_wgame_matchword_click));
                    featureModelList.add(new FeatureModel(7, "MATCH WORD", builder.build(), FeatureViewModel.this.type));
                    builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_wgame_moveit_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_wgame_moveit_click));
                    featureModelList.add(new FeatureModel(3, "CHOOSE WORD", builder.build(), FeatureViewModel.this.type));
                    builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_wgame_relateditems_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_wgame_relateditems_click));
                    featureModelList.add(new FeatureModel(4, "RELATED ITEMS", builder.build(), FeatureViewModel.this.type));
                    builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_wgame_yesno_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_wgame_yesno_click));
                    featureModelList.add(new FeatureModel(6, "YES/NO", builder.build(), FeatureViewModel.this.type));
                    builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_wgame_diferentone_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_wgame_diferentone_click));
                    featureModelList.add(new FeatureModel(14, "DIFFERENT ONE", builder.build(), FeatureViewModel.this.type));
                    builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_wgame_sequencegame_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_wgame_sequencegame_click));
                    featureModelList.add(new FeatureModel(11, "SEQUENCE GAME", builder.build(), FeatureViewModel.this.type));
                } else if (getType(FeatureViewModel.this) == GameType.SENTENCES) {
                    StateDrawableBuilder builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_st_iam_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_st_iam_click));
                    featureModelList.add(new FeatureModel(1, "I AM", builder.build(), FeatureViewModel.this.type));
                    builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_st_havesomething_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_st_havesomething_click));
                    featureModelList.add(new FeatureModel(2, "HAVE SOMETHING", builder.build(), FeatureViewModel.this.type));
                    builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_st_actionverb1_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_st_actionverb1_click));
                    featureModelList.add(new FeatureModel(3, "ACTION/ VERB 1", builder.build(), FeatureViewModel.this.type));
                    builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_st_actionverb2_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_st_actionverb2_click));
                    featureModelList.add(new FeatureModel(4, "ACTION/ VERB 2", builder.build(), FeatureViewModel.this.type));
                    builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_st_dailyrountines_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_st_dailyrountines_click));
                    featureModelList.add(new FeatureModel(5, "DAILY ROUTINES", builder.build(), FeatureViewModel.this.type));
                    builder = new StateDrawableBuilder();
                    builder.setNormal(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_st_senses_normal));
                    builder.setPressed(ContextCompat.getDrawable(getAppContext(), R.drawable.btn_st_senses_click));
                    featureModelList.add(new FeatureModel(6, "SENSES & FEELINGS", builder.build(), FeatureViewModel.this.type));
                }
                // Returned as-is, never null. On the main thread below, onSuccess receives this
                // exact list.
                return featureModelList;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new UseCaseCallback<ArrayList<FeatureModel>>() {
           @Override
           public void onSuccess(ArrayList<FeatureModel> data) {
              // Always passes here, since the callable returns a new list, possibly empty, never
              // null.
              Intrinsics.checkParameterIsNotNull(data, "data");
              // Widened to the base type only to call getViewReference, which holds the view
              // weakly.
              BaseFragmentViewModel model = FeatureViewModel.this;
              // The reference may be absent if no view was attached, or it may hold a view that
              // has since been collected. Both cases leave view as null.
              WeakReference<BaseView> reference = model.getViewReference();
              BaseView view = null;
              if (reference != null) {
                  WeakReference<BaseView> currentReference = model.getViewReference();
                  // The reference is read again and tested before the view is taken, so a view
                  // cleared between the two reads still ends as null rather than being cast.
                  if ((currentReference != null ? currentReference.get() : null) != null) {
                      WeakReference<BaseView> viewReference = model.getViewReference();
                      if (viewReference != null) {
                          view = viewReference.get();
                      }
                      // Class.cast passes null through. A non-null view of another type would
                      // throw ClassCastException here, so the attached view must implement
                      // FeatureView.
                      view = FeatureView.class.cast(view);
                  }
              }
              // The cast is already checked above, so this line only changes the static type.
              FeatureView featureView = (FeatureView) view;
              // Skips delivery when no view is available. The built list is then discarded, and a
              // later loadFeatures call rebuilds it from scratch.
              if (featureView != null) {
                  // Receives the full list for the current category in the order it was built; an
                  // empty list is passed too.
                  featureView.showFeatures(data);
              }
           }

           @Override
           public void onError(Throwable e) {
              // Only the argument is checked; the error is not logged or shown. A loadFeatures
              // call made before setType ends here, because getType throws inside the callable and
              // RxJava routes that to onError, so the view is never updated.
              Intrinsics.checkParameterIsNotNull(e, "e");
           }
        });
    }
}
