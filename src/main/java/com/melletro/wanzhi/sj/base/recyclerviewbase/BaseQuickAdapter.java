/*
 * A generic RecyclerView adapter that inflates one layout per item and has subclasses fill each
 * row in convert. When an empty view is set and the data is null or empty, it shows that view as
 * the single row instead. The empty row uses view type 1 and real rows use type 0. Row clicks are
 * forwarded to an optional listener with the holder's current adapter position.
 */
package com.melletro.wanzhi.sj.base.recyclerviewbase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    /**
     * The layout inflated for every real row.
     */
    private final int layoutResId;
    private final List<T> data;
    /**
     * Shown as the only row while data is null or empty. Setting it triggers a full refresh.
     */
    private View emptyView;
    private OnItemClickListener onItemClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data;
    }

    protected abstract void convert(View itemView, T item);

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * True only when an empty view exists and there is no data. Without an empty view, an empty
     * list simply shows zero rows.
     */
    private boolean showEmpty() {
        return emptyView != null && (data == null || data.isEmpty());
    }

    @Override
    public int getItemCount() {
        // The empty view counts as one row. Null data with no empty view gives zero rows.
        return showEmpty() ? 1 : data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showEmpty() ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every type-1 holder wraps the same emptyView instance, and only one such row exists at a
        // time.
        View view = viewType == 1 ? emptyView : LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // The empty row has no item to bind, so it also gets no click listener.
        if (showEmpty()) return;
        convert(holder.itemView, data.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read when the click happens, so it reflects any inserts or
                    // moves made after binding.
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, holder.getAdapterPosition());
                }
            }
        });
    }
}
