/*
 * Holds a single ViewGroup fixed at construction, readable through the public field or
 * getContainer().
 */
package unnamed;

import android.view.ViewGroup;

public class ViewGroupHolder
{

    public final ViewGroup getContainer()
    {
        return container;
    }

    public final ViewGroup container;

    public ViewGroupHolder(ViewGroup viewgroup)
    {
        container = viewgroup;
    }
}
