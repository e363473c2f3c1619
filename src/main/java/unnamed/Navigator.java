/*
 * Keeps a list of the fragments shown in one container, next to the FragmentManager's back stack.
 * show replaces the container's fragment and records a back-stack entry, and each pop trims the
 * list to match. Before a pop, markPop clears the push flag on the leaving fragment and on the one
 * coming back. Fragments added by showInitial are never on the back stack, so every pop stays
 * above them.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * Moves between the screens of one container: show pushes a screen on the back stack, canPop pops
 * the top one, showContent returns to the first. Pushes use the push animations, pops the pop ones.
 */
public class Navigator {
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final ArrayList<BaseFragment> stack = new ArrayList<>();

    public Navigator(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void showInitial(BaseFragment[] fragments) {
        for (BaseFragment fragment : fragments) {
            fragmentManager.beginTransaction().add(containerId, fragment, fragment.getSimpleName()).commit();
            stack.add(fragment);
        }
    }

    public void show(BaseFragment fragment) {
        BaseFragment current = getCurrentFragment();
        if (current != null) {
            current.setPushPopAnim(true);
            current.setPush(true);
        }
        fragment.setPushPopAnim(true);
        fragment.setPush(true);
        fragmentManager.beginTransaction()
                .replace(containerId, fragment, fragment.getSimpleName())
                .addToBackStack(fragment.getSimpleName())
                .commit();
        stack.add(fragment);
    }

    /** Pops the top screen if there is one under it, and reports whether it did. */
    public boolean canPop() {
        // With no back-stack entry only showInitial's fragments are shown, so nothing is popped
        // and false is returned.
        if (fragmentManager.getBackStackEntryCount() == 0) {
            return false;
        }
        // Example: with the list [A, B, C], target 1 clears the push flags of C and B and trims
        // the list to [A, B] before C is popped.
        markPop(stack.size() - 2);
        fragmentManager.popBackStackImmediate();
        return true;
    }

    /** Returns to the first screen. */
    public void showContent() {
        if (fragmentManager.getBackStackEntryCount() == 0) {
            return;
        }
        markPop(0);
        // POP_BACK_STACK_INCLUSIVE also undoes the first show, so every pushed screen goes and the
        // container again holds what showInitial put there.
        fragmentManager.popBackStackImmediate(fragmentManager.getBackStackEntryAt(0).getId(),
                FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    private void markPop(int target) {
        stack.get(stack.size() - 1).setPush(false);
        stack.get(target).setPush(false);
        while (stack.size() > target + 1) {
            stack.remove(stack.size() - 1);
        }
    }

    public BaseFragment getCurrentFragment() {
        return (BaseFragment) fragmentManager.findFragmentById(containerId);
    }
}
