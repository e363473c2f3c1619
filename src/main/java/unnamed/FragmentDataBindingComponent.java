/*
 * Implements the data-binding component interface with no methods of its own, only keeping the
 * fragment it was built with in a public final field.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;

/**
 * The data-binding component of a screen's list rows: it ties the rows' bindings to the fragment
 * that shows them.
 */
public class FragmentDataBindingComponent implements DataBindingComponent {
    public final Fragment fragment;

    public FragmentDataBindingComponent(Fragment fragment) {
        this.fragment = fragment;
    }
}
