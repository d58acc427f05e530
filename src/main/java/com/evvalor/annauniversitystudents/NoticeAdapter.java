/*
 * Lists NoticeItem entries in a RecyclerView, one recyclerview_items row each, with the title in
 * red and its date-time text. Each bind hands the holder a NoticeClickListener, which the holder
 * calls with the adapter position when its onClick runs.
 */
package com.evvalor.annauniversitystudents;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.NoticeViewHolder> {
    List<NoticeItem> notices;
    Context context;

    public NoticeAdapter(List<NoticeItem> notices, Context context) {
        this.notices = notices;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(NoticeViewHolder viewHolder, int i) {
        // Items are read by position from the list passed in, so a change to that list needs a
        // notify call on this adapter before it shows.
        NoticeItem itemNow = notices.get(i);
        viewHolder.title.setText(itemNow.getTitle());
        viewHolder.dateTime.setText(itemNow.getDateTime());
        // parseColor accepts the named color "red" as well as hex strings, and it throws on an
        // unknown name.
        viewHolder.title.setTextColor(Color.parseColor("red"));

        viewHolder.setItemClickListener(new NoticeClickListener(this));
    }
    @Override
    public NoticeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View view = layoutInflater.inflate(R.layout.recyclerview_items, viewGroup, false);
        return new NoticeViewHolder(view);
    }
    @Override
    public int getItemCount() {
        return notices.size();
    }

    /**
     * This is declared as an inner class, so each holder keeps a reference to its enclosing
     * adapter.
     */
    class NoticeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView title,dateTime;
        public LinearLayout layout;
        private ItemClickListener clickListener;

        public NoticeViewHolder(View vl) {
            super(vl);
            layout = vl.findViewById(R.id.list_layout);
            title = vl.findViewById(R.id.title);
            dateTime = vl.findViewById(R.id.datetime);
        }

        public void setItemClickListener(ItemClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(View v) {
            // The null check covers a holder that is clicked before any bind has set a listener.
            if(clickListener!=null)
                clickListener.onItemClick(v,getAdapterPosition());
        }
    }
}
