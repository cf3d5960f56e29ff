/*
 * Subclasses supply the layout, the holder and extra binding, and the base does the rest.
 * onCreateViewHolder inflates the row and wires row clicks back to onClickListener, and
 * onBindViewHolder binds the model before calling the subclass hook. onClickListener updates the
 * shared selection list and redraws every row. Selection is tested by equals through isSelected,
 * which holders can call because the adapter is their listener.
 */
package com.pelnonia.android.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonia.common.model.IImageProvider;
import com.pelnonia.common.model.ImageStorageType;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every list adapter: inflates the row with data binding, keeps the data and the selected
 * items, and is the listener of each holder (selection state, clicks, image loading through the
 * image provider).
 */
public abstract class BaseRecyclerAdapter<H extends BaseHolder<M>, M> extends RecyclerView.Adapter<H>
        implements BaseHolder.HolderListener<M> {

    /**
     * A private copy of the given list, so later changes to the caller's list are not seen;
     * getAllData hands out this copy itself.
     */
    private ArrayList<M> allData;
    private final ArrayList<M> selectedData = new ArrayList<>();
    private AdapterListener listener;
    private IImageProvider imageProvider;
    /**
     * MAX_VALUE leaves selection unlimited, and a minimum of 0 lets the last selected item be
     * deselected.
     */
    private int selectableCount = Integer.MAX_VALUE;
    private int minSelectableCount = 0;

    public BaseRecyclerAdapter(List<M> data) {
        allData = new ArrayList<>(data);
    }

    public abstract H onCustomCreateViewHolder(ViewDataBinding view);

    public abstract void onCustomBindViewHolder(H holder, M model, int position);

    public abstract int getLayoutResource();

    /**
     * True keeps row clicks from reaching the AdapterListener.
     */
    public abstract boolean isMainListenerDisable();

    public boolean isSelectable() {
        return false;
    }

    @NonNull
    @Override
    public H onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getLayoutResource(), parent, false);
        H holder = onCustomCreateViewHolder(binding);
        holder.setListener(this);
        // The position is read at click time, so rows shifted since binding still map to the right
        // item; a detached row gives -1 and therefore no item.
        holder.itemView.setOnClickListener(v -> onClickListener(v, holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull H holder, int position) {
        M model = allData.get(position);
        holder.bind(model);
        onCustomBindViewHolder(holder, model, position);
    }

    @Override
    public int getItemCount() {
        return allData.size();
    }

    @Override
    public boolean isSelected(M model) {
        return selectedData.contains(model);
    }

    /**
     * A click on a row: in a selectable list it toggles the item within the count limits (with a
     * limit of one, another item replaces the selected one), then it reaches the AdapterListener.
     */
    @Override
    public void onClickListener(@NonNull View view, int position) {
        M model = getItemFromPosition(position);
        if (model == null) return;
        if (isSelectable()) {
            // Trace with max 3 and min 1: deselecting the only selected item is refused and a
            // fourth add is ignored. With max 1, clicking B while A is selected swaps them.
            if (selectedData.contains(model)) {
                if (selectedData.size() > getMinSelectableCount()) selectedData.remove(model);
            } else if (getSelectableCount() == 1) {
                selectedData.clear();
                selectedData.add(model);
            } else if (selectedData.size() < getSelectableCount()) {
                selectedData.add(model);
            }
            // Redraws every row so each holder can show its new selection state, even when the
            // click changed nothing.
            notifyDataSetChanged();
        }
        // Called after the selection step, whether or not the selection changed.
        if (!isMainListenerDisable() && listener != null) listener.onItemClick(view, position);
    }

    @Override
    public void loadImage(@NonNull View photoView, @NonNull String url, @NonNull ImageStorageType storageType) {
        // Without a provider, the image is not loaded.
        if (imageProvider != null) imageProvider.loadImage(photoView, url, storageType);
    }

    public int getSelectableCount() {
        return selectableCount;
    }

    public void setSelectableCount(int selectableCount) {
        this.selectableCount = selectableCount;
    }

    public int getMinSelectableCount() {
        return minSelectableCount;
    }

    public void setMinSelectableCount(int minSelectableCount) {
        this.minSelectableCount = minSelectableCount;
    }

    public void setAllData(List<M> data) {
        // Replaces the list but does not notify, so callers must call a notify method to redraw.
        allData = new ArrayList<>(data);
    }

    public ArrayList<M> getAllData() {
        return allData;
    }

    public ArrayList<M> getSelectedData() {
        return selectedData;
    }

    public M getItemFromPosition(int position) {
        // Out-of-range positions, -1 included, give null instead of throwing.
        return position >= 0 && position < allData.size() ? allData.get(position) : null;
    }

    public AdapterListener getListener() {
        return listener;
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    public IImageProvider getImageProvider() {
        return imageProvider;
    }

    public void setImageProvider(IImageProvider imageProvider) {
        this.imageProvider = imageProvider;
    }
}
