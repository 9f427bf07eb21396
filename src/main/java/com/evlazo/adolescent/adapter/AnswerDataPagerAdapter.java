/*
 * Pager adapter for the answer screen. Each page is inflated fresh from answer_page, filled from
 * the QuestionAnswer at its position and added to the container, and destroyItem removes it again.
 * The page view itself is the key object that instantiateItem returns, which is why
 * isViewFromObject compares by identity.
 */
package com.evlazo.adolescent.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.evlazo.adolescent.R;
import com.evlazo.adolescent.activity.BaseActivity;
import com.evlazo.adolescent.content.FaqQuestionAnswer;
import com.evlazo.adolescent.content.QuestionAnswer;

import java.util.ArrayList;

/**
 * One page an entry: its question, then its answer and its frequently asked questions as HTML.
 */
public class AnswerDataPagerAdapter extends PagerAdapter {

    private BaseActivity activity;
    private ArrayList<QuestionAnswer> questionAnswer;

    public AnswerDataPagerAdapter(BaseActivity activity, ArrayList<QuestionAnswer> questionAnswer) {
        this.activity = activity;
        this.questionAnswer = questionAnswer;
    }

    @Override
    public int getCount() {
        return questionAnswer.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = activity.getLayoutInflater().inflate(R.layout.answer_page, container, false);
        QuestionAnswer currQuestion = questionAnswer.get(position);
        ((TextView) view.findViewById(R.id.txtQuestion)).setText(currQuestion.getQuestion());

        // The answer's HTML comes first, and each FAQ follows as an h4 heading and then its
        // answer. The strings are appended as they are, with no escaping, so they must already be
        // valid HTML.
        StringBuilder html = new StringBuilder(currQuestion.getAnswer());
        for (FaqQuestionAnswer faq : currQuestion.getFaqQuestionAnswers()) {
            html.append("<h4>").append(faq.getQuestion()).append("</h4>").append(faq.getAnswer());
        }
        WebView webAnswer = view.findViewById(R.id.webAnswer);
        // The charset is given in the MIME type so that non-ASCII text in the answers renders as
        // UTF-8.
        webAnswer.loadData(html.toString(), "text/html; charset=utf-8", "UTF-8");

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
