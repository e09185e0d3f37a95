/*
 * Shows a list of images given as Integer resource ids and reports taps by adapter position. The
 * caller's list is kept by reference, so changes to it need a notify call on this adapter. Each
 * row is an inflater_jigsaw view whose img_content receives the picture through Glide.
 */
package com.ja.eoito.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ja.eoito.R;

import java.util.ArrayList;

import com.bumptech.glide.Glide;

public class JigsawAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<Integer> items;
    private OnItemClickListener listener;

    /**
     * The listener is used on every tap without a null check, so a non-null one must be passed.
     */
    public JigsawAdapter(Context context, ArrayList<Integer> items, OnItemClickListener itemClickListener) {
        this.context = context;
        this.items = items;
        listener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ItemHolder instances.
        ItemHolder itemHolder = (ItemHolder) holder;
        Glide.with(context).load(items.get(position)).into(itemHolder.image);
        // Setting the listener on each bind replaces the one left on a recycled row, so taps
        // report the position of the current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, since RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_jigsaw, parent, false);
        return new ItemHolder(view);
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        ImageView image;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_content);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
