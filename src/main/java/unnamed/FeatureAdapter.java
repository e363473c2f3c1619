package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import callalor.englishforkids.R;
import callalor.englishforkids.model.FeatureModel;

public final class FeatureAdapter extends BindingListAdapter<FeatureModel, ItemFeatureBinding> {
    public final p8 bindingComponent;
    public final OnFeatureClickListener clickListener;

    public interface OnFeatureClickListener {
        void onFeatureClick(FeatureModel item);
    }

    public FeatureAdapter(p8 dataBindingComponent, OnFeatureClickListener onFeatureClickListener) {
        se4.b(dataBindingComponent, "dataBindingComponent");
        se4.b(onFeatureClickListener, "onItemFeatureClick");
        this.bindingComponent = dataBindingComponent;
        this.clickListener = onFeatureClickListener;
    }

    public static final OnFeatureClickListener getClickListener(FeatureAdapter featureAdapter) {
        return featureAdapter.clickListener;
    }

    /**
     * Items with the same category id count as the same item, even when their names differ.
     */
    @Override
    public boolean areItemsTheSame(FeatureModel oldItem, FeatureModel newItem) {
        se4.b(oldItem, "oldItem");
        se4.b(newItem, "newItem");
        return oldItem.getCategoryId() == newItem.getCategoryId();
    }

    @Override
    public ItemFeatureBinding createBinding(ViewGroup parent) {
        se4.b(parent, "parent");
        final ItemFeatureBinding itemFeatureBinding = (ItemFeatureBinding) q8.a(LayoutInflater.from(parent.getContext()), R.layout.item_feature_adapter, parent, false, this.bindingComponent);
        se4.a(itemFeatureBinding, "binding");
        // The listener is attached once per created binding, not on each bind. Because it reads
        // getFeature at click time, it reports whichever item was bound most recently.
        itemFeatureBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OnFeatureClickListener listener = FeatureAdapter.getClickListener(FeatureAdapter.this);
                ItemFeatureBinding itemFeatureBinding2 = itemFeatureBinding;
                se4.a(itemFeatureBinding2, "binding");
                listener.onFeatureClick(itemFeatureBinding2.getFeature());
            }
        });
        return itemFeatureBinding;
    }

    @Override
    public void bindItem(ItemFeatureBinding binding, FeatureModel item) {
        se4.b(binding, "binding");
        se4.b(item, "item");
        binding.setFeature(item);
    }

    /**
     * Only the two names are passed to the comparison, so the other fields take no part in it.
     */
    @Override
    public boolean areContentsTheSame(FeatureModel oldItem, FeatureModel newItem) {
        se4.b(oldItem, "oldItem");
        se4.b(newItem, "newItem");
        return se4.a((Object) oldItem.getName(), (Object) newItem.getName());
    }
}
