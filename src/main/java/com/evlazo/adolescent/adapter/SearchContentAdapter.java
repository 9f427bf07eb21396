/*
 * Shows QuestionAnswer search results, one row per item, each with a number label, the question
 * rendered as HTML in a WebView, and the answer text. Rows are recycled through a ViewHolder kept
 * in the view's tag. Tapping a row opens AnswerActivity with that item's JSON. filterList swaps
 * the backing list and redraws.
 */
package com.evlazo.adolescent.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evlazo.adolescent.R;
import com.evlazo.adolescent.activity.AnswerActivity;
import com.evlazo.adolescent.activity.SearchContentActivity;
import com.evlazo.adolescent.content.QuestionAnswer;

import java.util.ArrayList;

public class SearchContentAdapter extends BaseWhoAdapter {

    /**
     * Positions index straight into this list, so getItem throws for any position outside 0 to
     * size minus one.
     */
    private ArrayList<QuestionAnswer> questionAnswer;

    public SearchContentAdapter(SearchContentActivity searchContentActivity, ArrayList<QuestionAnswer> AllData) {
        super(searchContentActivity);
        this.questionAnswer = AllData;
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
        // Ids are plain positions, so they change whenever filterList replaces the list.
        return position;
    }

    static class ViewHolder {

        @BindView(R.id.txtQuestionNumber)
        TextView txtQuestionNumber;

        @BindView(R.id.webContent)
        WebView webContent;

        @BindView(R.id.txtContentAnswer)
        TextView txtContentAnswer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder = null;
        QuestionAnswer currQuestion = getItem(position);
        // A new row is inflated and bound once; a recycled row reuses the holder saved in its tag.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.cell_search_content, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) view.getTag();
        }


        // This is the same WebView the holder bound as webContent, fetched from the row again.
        WebView mWebView = view.findViewById(R.id.webContent);
        mWebView.getSettings().setJavaScriptEnabled(true);

        // Labels count from one: position 0 shows "Q1.".
        int serialWisePos = position + 1;
        viewHolder.txtQuestionNumber.setText("Q" + serialWisePos + ".");
        String text = currQuestion.getQuestion();
        mWebView.loadData(text, "text/html; charset=utf-8", "UTF-8");
        viewHolder.txtContentAnswer.setText(currQuestion.getSearch_content_answer());

        // The listener is replaced on every bind, so a recycled row opens the item it now shows
        // rather than the one it first held.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), AnswerActivity.class);
                // AnswerActivity receives the whole item as a JSON string under
                // ISSUE_SINGLE_QUESTION, plus a true SEARCH_CONTENT flag.
                i.putExtra(ISSUE_SINGLE_QUESTION, currQuestion.getJsonObject().toString());
                i.putExtra("SEARCH_CONTENT", true);
                getActivity().startActivity(i);
            }
        });

        return view;
    }

    /**
     * Keeps the given list by reference and asks the list view to redraw from it.
     */
    public void filterList(ArrayList<QuestionAnswer> filterName) {
        this.questionAnswer = filterName;
        notifyDataSetChanged();
    }
}
