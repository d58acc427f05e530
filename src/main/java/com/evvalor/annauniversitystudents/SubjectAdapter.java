/*
 * Turns each SubjectResult in the given list into a row inflated from res_view, showing its grade,
 * subject code and result. The adapter holds the caller's list itself, not a copy, so getItemCount
 * and onBindViewHolder always see the list as it is at that moment. SubjectViewHolder finds the
 * three text views once when it is created, and each bind only sets their text.
 */
package com.evvalor.annauniversitystudents;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class SubjectAdapter extends
        RecyclerView.Adapter<SubjectAdapter.SubjectViewHolder> {

    List<SubjectResult> subjects;
    Context context;
    /**
     * Overwritten on every bind with the row's context cast to Activity, so binding throws
     * ClassCastException unless the RecyclerView was inflated with an Activity context.
     */
    public Activity activity;

    public SubjectAdapter(List<SubjectResult> subjects, Context context) {
        this.subjects = subjects;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    @Override
    public void onBindViewHolder(final SubjectViewHolder viewHolder, int i) {
        activity = (Activity) viewHolder.itemView.getContext();

        // RecyclerView passes a position from 0 to getItemCount() - 1, so this get stays within
        // the list's size at bind time.
        SubjectResult subjectResult = subjects.get(i);
        viewHolder.gradeView.setText(subjectResult.getGrade());
        viewHolder.subCodeView.setText(subjectResult.getSubCode());
        viewHolder.resultView.setText(subjectResult.getResult());
        viewHolder.setItemClickListener(new EmptyItemClickListener(this));
    }

    @Override
    public SubjectViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params,
        // while RecyclerView still attaches the row itself.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.res_view,
                        viewGroup, false);

        return new SubjectViewHolder(itemView);
    }

    class SubjectViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public TextView resultView;
        public TextView gradeView;
        public TextView subCodeView;
        // Never assigned: setItemClickListener ignores its argument
        private ItemClickListener clickListener;

        /**
         * Constructor that caches xml view items in ViewHolder
         */
        public SubjectViewHolder(View itemView) {
            // The three lookups run once per holder, so rebinding a recycled row only sets its
            // text.
            super(itemView);

            // cache the views
            gradeView = itemView.findViewById(R.id.grade);
            subCodeView = itemView.findViewById(R.id.subcode);
            resultView = itemView.findViewById(R.id.result);
        }

        public void setItemClickListener(ItemClickListener clickListener) {

        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) clickListener.onItemClick(view, getAdapterPosition());
        }
    }




}
