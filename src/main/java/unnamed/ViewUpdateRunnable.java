/*
 * When run, refreshes the owner's host, then navigates back if a Navigator is present.
 */
package unnamed;

import unnamed.PresenterHolder.Navigator;

public final class ViewUpdateRunnable implements Runnable
{
    public final PresenterHolder owner;

    public ViewUpdateRunnable(PresenterHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.host.refresh();
        // Read after refresh; a null navigator skips navigation.
        Navigator navigator = owner.host.getNavigator();
        if (navigator != null) {
            navigator.navigateBack();
        }
    }
}
