/*
 * List adapter that shows FeatureModel items in data-bound item_feature_adapter rows and reports
 * taps to a listener. createBinding inflates a row and attaches its click handler once. bindItem
 * then stores the current item in the binding, and the handler reads it back at click time, so a
 * recycled row reports the item it now shows. The diff callbacks treat items with equal category
 * ids as the same entry and redraw them only when their names differ.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import callalor.englishforkids.R;
import callalor.englishforkids.model.FeatureModel;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureAdapter extends BindingListAdapter<FeatureModel, ItemFeatureBinding> {
    public final DataBindingComponent bindingComponent;
    public final OnFeatureClickListener clickListener;

    public interface OnFeatureClickListener {
        void onFeatureClick(FeatureModel item);
    }

    public FeatureAdapter(DataBindingComponent dataBindingComponent, OnFeatureClickListener onFeatureClickListener) {
        Intrinsics.checkParameterIsNotNull(dataBindingComponent, "dataBindingComponent");
        Intrinsics.checkParameterIsNotNull(onFeatureClickListener, "onItemFeatureClick");
        this.bindingComponent = dataBindingComponent;
        this.clickListener = onFeatureClickListener;
    }

    /**
     * Static accessor that the anonymous click handler uses to reach the listener.
     */
    public static final OnFeatureClickListener getClickListener(FeatureAdapter featureAdapter) {
        return featureAdapter.clickListener;
    }

    @Override
    public boolean areItemsTheSame(FeatureModel oldItem, FeatureModel newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        // Example: an old item and a new item that both have category id 3 count as the same row
        // even if other fields changed; areContentsTheSame then decides whether the row is
        // redrawn.
        return oldItem.getCategoryId() == newItem.getCategoryId();
    }

    @Override
    public ItemFeatureBinding createBinding(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // attachToParent is false because the list attaches the row root itself. Passing
        // bindingComponent applies that component's binding adapters to this row.
        final ItemFeatureBinding itemFeatureBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_feature_adapter, parent, false, this.bindingComponent);
        Intrinsics.checkExpressionValueIsNotNull(itemFeatureBinding, "binding");
        itemFeatureBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OnFeatureClickListener listener = FeatureAdapter.getClickListener(FeatureAdapter.this);
                Intrinsics.checkExpressionValueIsNotNull(itemFeatureBinding, "binding");
                // getFeature returns null until bindItem has run for this row, so a tap before
                // binding passes null to the listener.
                listener.onFeatureClick(itemFeatureBinding.getFeature());
            }
        });
        return itemFeatureBinding;
    }

    @Override
    public void bindItem(ItemFeatureBinding binding, FeatureModel item) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        Intrinsics.checkParameterIsNotNull(item, "item");
        binding.setFeature(item);
    }

    @Override
    public boolean areContentsTheSame(FeatureModel oldItem, FeatureModel newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        // areEqual handles null, so two null names compare equal and the row is not redrawn.
        return Intrinsics.areEqual(oldItem.getName(), newItem.getName());
    }
}
