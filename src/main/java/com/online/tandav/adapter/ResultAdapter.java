/*
 * Binds a list of ResultItem objects to rows inflated from result_item, one row for each item in
 * list order. onCreateViewHolder inflates a row and looks up its six text views once.
 * onBindViewHolder writes the item at a position into those views, and since it sets every one of
 * them, a recycled row keeps nothing from its previous item. The adapter holds the list it was
 * given, not a copy, so later changes to that list appear only after the adapter is notified.
 */
package com.online.tandav.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.online.tandav.R;
import com.online.tandav.customItem.ResultItem;

import java.util.ArrayList;

/**
 * One row per answered question of an exam result.
 */
public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<ResultItem> resultItems;

    public ResultAdapter(Context context, ArrayList<ResultItem> resultItems) {
        this.context = context;
        this.resultItems = resultItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row takes its layout params from the RecyclerView while
        // the RecyclerView does the attaching itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.result_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ResultItem item = resultItems.get(position);
        // The number comes from the item's resultId, not from the position. For id 2 and question
        // "3+3?", the row reads "2. 3+3?".
        holder.question.setText(item.getResultId() + ". " + item.getResultQuestion());
        // All five options go on one line. String concatenation turns an unset option into the
        // word null.
        holder.options.setText("A) " + item.getOptionA() + "  B) " + item.getOptionB() + "  C) " + item.getOptionC()
                + "  D) " + item.getOptionD() + "  E) " + item.getOptionE());
        holder.answer.setText("Your answer: " + item.getResultResponse());
        holder.correctAnswer.setText("Correct answer: " + item.getCorrectAnswer());
        holder.marks.setText("Marks: " + item.getResultPoint());
        // The status text is shown as given, with no label in front.
        holder.status.setText(item.getResultStatus());
    }

    @Override
    public int getItemCount() {
        return resultItems.size();
    }

    /**
     * Keeps the six views found once per inflated row, so binding a row does no lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView question, options, answer, correctAnswer, marks, status;

        ViewHolder(View view) {
            super(view);
            question = view.findViewById(R.id.txtQuestion);
            options = view.findViewById(R.id.txtOptions);
            answer = view.findViewById(R.id.txtAnswer);
            correctAnswer = view.findViewById(R.id.txtCorrectAnswer);
            marks = view.findViewById(R.id.txtMarks);
            status = view.findViewById(R.id.txtStatus);
        }
    }
}
