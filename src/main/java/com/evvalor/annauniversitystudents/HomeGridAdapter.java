/*
 * Shows the home grid by binding two parallel lists, titles and image resource IDs, into grid_item
 * cells of a RecyclerView. Each bind loads the image through Picasso and gives the holder a
 * HomeItemClickListener. The holder then passes taps and long presses, with the adapter position,
 * on to that listener.
 */
package com.evvalor.annauniversitystudents;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class HomeGridAdapter extends RecyclerView.Adapter<HomeGridAdapter.GridViewHolder> {
    final Context context;
    ArrayList<String> titles;
    ArrayList<Integer> images;

    public HomeGridAdapter(Context context, ArrayList<String> titles, ArrayList<Integer> images) {
        this.context = context;
        this.titles = titles;
        this.images = images;
    }
    @Override
    public void onBindViewHolder(GridViewHolder viewHolder, int i) {
        // Resizing to 300x300 and then center-cropping fills the square thumbnail without
        // distortion. NO_CACHE skips Picasso's memory cache, so each bind decodes the resource
        // again.
        RequestCreator request= Picasso.get().load(images.get(i));
        request.resize(300,300);
        request.centerCrop();
        request.memoryPolicy(MemoryPolicy.NO_CACHE);
        request.into(viewHolder.thumbnail);
        viewHolder.title.setText(titles.get(i));
        // A new listener is made on every bind and holds only the adapter, so the screen that
        // opens depends on the position passed at click time.
        viewHolder.setItemClickListener(new HomeItemClickListener(this));
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup view, int i) {
        LayoutInflater li = LayoutInflater.from(view.getContext());
        View v = li.inflate(R.layout.grid_item, view, false);
        return new GridViewHolder(v);
    }
    @Override
    public int getItemCount() {
        // The count comes from titles alone, so images must hold at least as many entries or
        // images.get throws during binding.
        return titles.size();
    }

    public static class GridViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener{
        public ImageView thumbnail;
        public TextView title;
        private ItemClickListener2 clickListener;
        public GridViewHolder(View vl) {
            super(vl);
            thumbnail = vl.findViewById(R.id.img_thumbnail);
            title = vl.findViewById(R.id.tv_species);
            vl.setOnClickListener(this);
            vl.setOnLongClickListener(this);
        }

        public void setItemClickListener(ItemClickListener2 clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(View v) {
            clickListener.onItemClick(v, getAdapterPosition(), false);
        }

        @Override
        public boolean onLongClick(View v) {
            clickListener.onItemClick(v, getAdapterPosition(), true);
            // Returning true consumes the long press, so the plain click does not also fire.
            return true;
        }
    }
}
