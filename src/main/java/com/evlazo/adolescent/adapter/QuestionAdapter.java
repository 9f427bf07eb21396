/*
 * List adapter for one group's questions. Each row shows "Q" with the 1-based position, followed
 * by the question text. A tap starts AnswerActivity with the entry as JSON text, the group name
 * and the row position, so the answer screen can open on that entry.
 */
package com.evlazo.adolescent.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlazo.adolescent.R;
import com.evlazo.adolescent.activity.AnswerActivity;
import com.evlazo.adolescent.activity.BaseActivity;
import com.evlazo.adolescent.content.QuestionAnswer;

import java.util.ArrayList;

/**
 * Lists one group's questions as numbered rows; tapping a row opens its answer page.
 */
public class QuestionAdapter extends BaseWhoAdapter {

    private ArrayList<QuestionAnswer> questionAnswer;
    private String issueType;

    public QuestionAdapter(BaseActivity activity, ArrayList<QuestionAnswer> questionAnswer, String issueType) {
        super(activity);
        this.questionAnswer = questionAnswer;
        this.issueType = issueType;
    }

    @Override
    public int getCount() {
        return questionAnswer.size();
    }

    @Override
    public QuestionAnswer getItem(int position) {
        return questionAnswer.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A recycled row keeps its inflated views, and only its texts and click listener are set
        // again below, so every field bound here must be set on every call.
        if (view == null) {
            view = getInflatedView(R.layout.cell_question, viewGroup);
        }
        final QuestionAnswer currQuestion = getItem(position);
        ((TextView) view.findViewById(R.id.txtQuestionNumber)).setText("Q" + (position + 1) + ".");
        ((TextView) view.findViewById(R.id.txtQuestion)).setText(currQuestion.getQuestion());

        // A new listener replaces the one the recycled row had, so a tap always opens the entry
        // shown now: row 0 sends position 0 and is labelled Q1.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), AnswerActivity.class);
                i.putExtra(ISSUE_SINGLE_QUESTION, currQuestion.getJsonObject().toString());
                i.putExtra(ISSUE_TYPE, issueType);
                i.putExtra(POSTION, position);
                getActivity().startActivity(i);
            }
        });
        return view;
    }
}
