/*
 * Adds binding-backed rows to the list-keeping RecyclerView adapter. onCreateViewHolder inflates B
 * through BindingInflater. The generic onBindViewHolder wires the row click to the item click
 * listener, calls the subclass's item-level bind and then applies the bindings.
 */
package com.evdevex.library.adapter;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Rows are the binding class B, inflated from the type argument; subclasses only bind items.
 */
public abstract class BaseDataBindingRecyclerAdapter<B extends ViewDataBinding, T>
        extends BaseRecyclerAdapter<BaseDataBindingRecyclerAdapter.ViewHolder<B>, T> {

    @NonNull
    @Override
    public ViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same binding class.
        B binding = BindingInflater.inflate(getClass(), BaseDataBindingRecyclerAdapter.class, parent);
        return new ViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<B> holder, int position) {
        // Set before the subclass binds, so a subclass may replace it.
        holder.itemView.setOnClickListener(v -> {
            // Read at click time because the row may have moved since it was bound; NO_POSITION
            // means it was removed or is waiting for layout.
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION)
                onItemClickListener.onItemClick(pos, getItem(pos));
        });
        onBindViewHolder(holder, getItem(position));
        holder.binding.executePendingBindings();
    }

    public abstract void onBindViewHolder(ViewHolder<B> holder, T item);

    public static class ViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final B binding;

        public ViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
