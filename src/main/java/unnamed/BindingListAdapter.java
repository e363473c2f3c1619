/*
 * A RecyclerView ListAdapter that hands diffing and binding to subclass methods. Each row holder
 * keeps its binding, and a private diff callback passes comparisons back to the adapter that owns
 * it.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter whose rows are data bindings: subclasses make a row's binding, bind an item to
 * it, and say which items and contents are the same for the list's diffing.
 */
public abstract class BindingListAdapter<T, V extends ViewDataBinding>
        extends ListAdapter<T, BindingListAdapter.BindingViewHolder<V>> {

    public abstract boolean areItemsTheSame(T oldItem, T newItem);

    public abstract boolean areContentsTheSame(T oldItem, T newItem);

    public abstract V createBinding(ViewGroup parent);

    public abstract void bindItem(V binding, T item);

    protected BindingListAdapter() {
        this(new ItemDiff<>());
    }

    /**
     * super(diff) must come first, so the callback cannot get the adapter through its constructor;
     * the back-reference is set right after, before any submitList call can start a diff.
     */
    private BindingListAdapter(ItemDiff<T> diff) {
        super(diff);
        diff.adapter = this;
    }

    @Override
    public BindingViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(createBinding(parent));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<V> holder, int position) {
        bindItem(holder.binding, getItem(position));
        // Runs the bindings now rather than on the next frame, so the row is measured with this
        // item's data.
        holder.binding.executePendingBindings();
    }

    public static class BindingViewHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final V binding;

        public BindingViewHolder(V binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static final class ItemDiff<T> extends DiffUtil.ItemCallback<T> {
        /**
         * Null until the adapter constructor sets it; each adapter owns its own callback.
         */
        BindingListAdapter<T, ?> adapter;

        @Override
        public boolean areItemsTheSame(T oldItem, T newItem) {
            return adapter.areItemsTheSame(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(T oldItem, T newItem) {
            return adapter.areContentsTheSame(oldItem, newItem);
        }
    }
}
