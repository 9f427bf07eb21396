/*
 * Types into the search field and checks the result list. The list is hidden before any query and
 * shows two matches from the data for an upper-case query, with numbered rows. A tapped result
 * opens the answer screen on that entry's group and page, and the list is hidden again for a blank
 * query.
 */
package com.evlazo.adolescent.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.evlazo.adolescent.R;
import com.evlazo.adolescent.content.QuestionAnswer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchContentActivityTest {

    @Test
    public void findsEntriesOfEveryGroupAndOpensTheirPage() {
        SearchContentActivity activity = Robolectric.buildActivity(SearchContentActivity.class).setup().get();
        assertEquals(View.INVISIBLE, activity.lstContent.getVisibility());

        // The query is in capitals while the expected questions say "shaving", so the match must
        // ignore case.
        activity.edSearchContent.setText("SHAVING");
        assertEquals(View.VISIBLE, activity.lstContent.getVisibility());
        ListAdapter results = activity.lstContent.getAdapter();
        assertEquals(2, results.getCount());
        assertEquals("How do I remove body hair safely?", ((QuestionAnswer) results.getItem(0)).getQuestion());
        assertEquals("When should I start shaving?", ((QuestionAnswer) results.getItem(1)).getQuestion());

        // getView is called directly with no view to recycle, so the row for position 1 is built
        // fresh and numbered Q2.
        View row = results.getView(1, null, activity.lstContent);
        assertEquals("Q2.", ((TextView) row.findViewById(R.id.txtQuestionNumber)).getText().toString());
        row.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        AnswerActivity answer = Robolectric.buildActivity(AnswerActivity.class, started).setup().get();
        assertEquals(activity.getString(R.string.boy_s_issue), answer.txtHeadersetIssue.getText().toString());
        // The answer screen opens on page 1 of the boys' group, where this entry sits in that
        // group's own list, not at its place among the search results.
        assertEquals(1, answer.viewpagerAnswer.getCurrentItem());
        assertEquals("When should I start shaving?", AnswerActivityTest.shownQuestion(answer));

        activity.edSearchContent.setText(" ");
        assertEquals(View.INVISIBLE, activity.lstContent.getVisibility());
    }
}
