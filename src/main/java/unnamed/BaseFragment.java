/*
 * Base for fragments that inflate getLayoutId(), pick enter and exit animations from push/pop or
 * left/right flags, and start a FragmentWaitThread once an enter animation ends. onCreateView
 * inflates and calls onViewInflated. onViewCreated calls onViewReady and wakes any worker through
 * notifyWaiters. onDestroyView marks the fragment paused and cancels the worker's wait. The
 * isPaused and isViewCreated flags are shared between these lifecycle callbacks and the animation
 * listener. Subclasses change animations by overriding the resource-id methods or useAnimation.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import tran.nam.core.R;

public abstract class BaseFragment extends Fragment {

    /**
     * animationEnabled is only reported by isAnimationEnabled. Animation choice in onCreateAnimation
     * reads useAnimation instead.
     */
    public void disableAnimation() {
        animationEnabled = false;
    }

    /**
     * Overriding this to return false makes onCreateAnimation load R.anim.no_anim for every
     * transition.
     */
    public boolean useAnimation() {
        return true;
    }

    /**
     * Class name captured once at construction; for a subclass it is the subclass's own simple
     * name.
     */
    public final String simpleName;
    /**
     * Always true; set in the constructor and only read by isRetained.
     */
    public final boolean retainState;
    /**
     * Selects the push/pop branch in onCreateAnimation; when it is set, enterFromLeft and
     * exitToLeft are not consulted.
     */
    public boolean usePushPopAnim;
    public boolean enterFromLeft;
    public boolean exitToLeft;
    /**
     * Within the push/pop branch, chooses push animations when true and pop animations when false.
     */
    public boolean isPush;
    public boolean animationEnabled = true;
    /**
     * Created by the enter-animation listener, woken by onViewCreated and cancelled by
     * onDestroyView; null until the first enter animation ends.
     */
    public FragmentWaitThread worker;
    /**
     * Raw map emptied by clearCache when the view is destroyed; clearCache skips it while it is
     * null.
     */
    public HashMap cache;
    /**
     * False until the first onDestroyView; onViewCreated resets it, so a re-created view lets
     * later enter animations start workers again.
     */
    public boolean isPaused;
    public boolean isViewCreated;

    public BaseFragment() {
        String simpleName = getClass().getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(simpleName, "javaClass.simpleName");
        this.simpleName = simpleName;
        retainState = true;
    }

    /**
     * Static accessors used by the anonymous animation listener in onCreateAnimation to read and
     * replace these fields.
     */
    public static final boolean isPaused(BaseFragment fragment) {
        return fragment.isPaused;
    }

    public static final FragmentWaitThread getWorker(BaseFragment fragment) {
        return fragment.worker;
    }

    public static final void setWorker(BaseFragment fragment, FragmentWaitThread worker) {
        fragment.worker = worker;
    }

    public final boolean isAnimationEnabled() {
        return animationEnabled;
    }

    public final boolean isRetained() {
        return retainState;
    }

    public final boolean isViewCreated() {
        return isViewCreated;
    }

    public final String getSimpleName() {
        return simpleName;
    }

    /** The view from onCreateView; there is none before it or after onDestroyView. */
    public final View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " has no view.");
        }
        return view;
    }

    /**
     * Layout resource id that inflateView passes to inflater.inflate.
     */
    public abstract int getLayoutId();

    public void onViewInflated() {
    }

    public void onViewReady() {
    }

    /**
     * onCreateAnimation reads these resource-id methods each time it runs, so a subclass may
     * override any of them. Only enterLeftAnim and enterRightAnim may return 0, which gives a
     * constant-alpha placeholder instead of a loaded animation.
     */
    public int enterLeftAnim() {
        return R.anim.slide_in_left;
    }

    public int exitLeftAnim() {
        return R.anim.slide_out_left;
    }

    public int popEnterAnim() {
        return R.anim.slide_in_left;
    }

    public int popExitAnim() {
        return R.anim.slide_out_right;
    }

    public int pushEnterAnim() {
        return R.anim.slide_in_right;
    }

    public int pushExitAnim() {
        return R.anim.slide_out_left;
    }

    public int enterRightAnim() {
        return R.anim.slide_in_right;
    }

    public int exitRightAnim() {
        return R.anim.slide_out_right;
    }

    public final void clearHooks() {
    }

    /**
     * Sets isPaused before cancelling the worker, so an enter animation ending later returns early
     * and starts no new worker. The cache is cleared after super.onDestroyView().
     */
    @Override
    public void onDestroyView() {
        isPaused = true;
        isViewCreated = false;
        clearHooks();
        // Copied to a local before the null check so the same instance is tested and cancelled.
        FragmentWaitThread worker = this.worker;
        if (worker != null) {
            worker.cancelWait();
        }

        super.onDestroyView();
        clearCache();
    }

    public final void setPushPopAnim(boolean usePushPopAnim) {
        this.usePushPopAnim = usePushPopAnim;
    }

    public final void setEnterFromLeft(boolean enterFromLeft) {
        this.enterFromLeft = enterFromLeft;
    }

    public final void setExitToLeft(boolean exitToLeft) {
        this.exitToLeft = exitToLeft;
    }

    public final void setPush(boolean isPush) {
        this.isPush = isPush;
    }

    public final BaseActivity getHostActivity() {
        return (BaseActivity) getActivity();
    }

    public void clearCache() {
        if(cache != null) {
            cache.clear();
        }
    }

    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned view to
        // container itself.
        View root = inflater.inflate(this.getLayoutId(), container, false);
        Intrinsics.checkExpressionValueIsNotNull(root, "inflater.inflate(layoutId(), container, false)");
        return root;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // Inflation goes through the overridable inflateView; onViewInflated then runs before the
        // view is returned to the framework.
        View root = this.inflateView(inflater, container);
        onViewInflated();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // onViewReady runs before isViewCreated and isPaused change, so subclass code there still
        // sees the values from before this call.
        onViewReady();
        isViewCreated = true;
        isPaused = false;
        // A worker started by an earlier enter animation gets notifyWaiters now that the view
        // exists.
        FragmentWaitThread worker = this.worker;
        if (worker != null) {
            worker.notifyWaiters();
        }

    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animation;
        // The checks run in this order. If useAnimation is false, no_anim is used. Otherwise
        // usePushPopAnim picks push or pop by isPush. Failing that, enter picks left or right by
        // enterFromLeft, and exit does the same by exitToLeft. Example: enter true, enterFromLeft
        // true and enterLeftAnim() returning 0 give an AlphaAnimation from 1 to 1 lasting
        // animation_time_full.
        if (useAnimation()) {
            if (usePushPopAnim) {
                // All four push/pop ids are read before branching, so each override is called even
                // when its id goes unused.
                int popExit = popExitAnim();
                int pushEnter = pushEnterAnim();
                int pushExit = pushExitAnim();
                int popEnter = popEnterAnim();
                if (isPush) {
                    animation = AnimationUtils.loadAnimation(getHostActivity(), enter ? pushEnter : pushExit);
                    Intrinsics.checkExpressionValueIsNotNull(animation, "AnimationUtils.loadAnima… pushEnter else pushExit)");
                } else {
                    animation = AnimationUtils.loadAnimation(getHostActivity(), enter ? popEnter : popExit);
                    Intrinsics.checkExpressionValueIsNotNull(animation, "AnimationUtils.loadAnima…r) popEnter else popExit)");
                }
            } else if (enter) {
                int left = enterLeftAnim();
                int right = enterRightAnim();
                if (enterFromLeft) {
                    if (left == 0) {
                        // Alpha 1 to 1 keeps the view fully opaque while still lasting, and
                        // ending, like a real transition, so the listener below still fires.
                        animation = new AlphaAnimation(1.0F, 1.0F);
                        animation.setDuration(getResources().getInteger(R.integer.animation_time_full));
                    } else {
                        animation = AnimationUtils.loadAnimation(getHostActivity(), left);
                        Intrinsics.checkExpressionValueIsNotNull(animation, "AnimationUtils.loadAnimation(activity(), left)");
                    }
                } else if (right == 0) {
                    animation = new AlphaAnimation(1.0F, 1.0F);
                    animation.setDuration(getResources().getInteger(R.integer.animation_time_full));
                } else {
                    animation = AnimationUtils.loadAnimation(getHostActivity(), right);
                    Intrinsics.checkExpressionValueIsNotNull(animation, "AnimationUtils.loadAnimation(activity(), right)");
                }
            } else {
                int left = exitLeftAnim();
                int right = exitRightAnim();
                // Exit ids go straight to loadAnimation with no 0 check, unlike the enter branch.
                animation = AnimationUtils.loadAnimation(getHostActivity(), exitToLeft ? left : right);
                Intrinsics.checkExpressionValueIsNotNull(animation, "AnimationUtils.loadAnima…OutLeft) left else right)");
            }
        } else {
            // Uses the getContext() context, not the host activity.
            animation = AnimationUtils.loadAnimation(getContext(), R.anim.no_anim);
            Intrinsics.checkExpressionValueIsNotNull(animation, "AnimationUtils.loadAnima…(context, R.anim.no_anim)");
        }

        // Only enter animations get this listener, so workers are started only when an enter
        // transition ends.
        if (enter) {
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    Intrinsics.checkParameterIsNotNull(animation, "animation");
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    Intrinsics.checkParameterIsNotNull(animation, "animation");
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Intrinsics.checkParameterIsNotNull(animation, "animation");
                    // Set when onDestroyView has already run, so no worker is started for a torn-down view.
                    if (BaseFragment.isPaused(BaseFragment.this)) {
                        return;
                    }
                    // A fresh thread is built and started each time an enter animation ends,
                    // replacing the field's previous reference.
                    BaseFragment.setWorker(BaseFragment.this, new FragmentWaitThread(BaseFragment.this));
                    Thread thread = BaseFragment.getWorker(BaseFragment.this);
                    thread.start();
                }
            });
        }

        return animation;
    }

    public final void onResumeHook() {
    }

}
