/*
 * Opens the boys' group and checks three things. The header is right, and the list has one row per
 * element of the boy_issue array in the raw JSON. Tapping row 1 starts AnswerActivity with the
 * group name, the position and that entry as JSON whose question matches the row.
 */
package com.evlazo.adolescent.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.evlazo.adolescent.R;
import com.evlazo.adolescent.common.ICommonValue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuestionsActivityTest {

    @Test
    public void boysGroupListsItsQuestionsAndOpensAnAnswer() throws Exception {
        Intent intent = new Intent().putExtra(ICommonValue.BOYS_ISSUE, true);
        QuestionsActivity activity = Robolectric.buildActivity(QuestionsActivity.class, intent).setup().get();
        // Counts the entries from the raw resource itself, so the expected row count follows the
        // data file instead of a fixed number.
        int entries = new JSONObject(activity.readRawFile(activity, R.raw.boy_issue)).getJSONArray("boy_issue").length();

        assertEquals(activity.getString(R.string.boy_s_issue), activity.txtHeadersetIssue.getText().toString());
        assertEquals(entries, activity.lstQuestion.getAdapter().getCount());

        activity.lstQuestion.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AnswerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("boy_issue", started.getStringExtra(ICommonValue.ISSUE_TYPE));
        assertEquals(1, started.getIntExtra(ICommonValue.POSTION, -1));
        // The extra is the entry's JSON text; parsing it and reading question links it to the
        // tapped row.
        String question = new JSONObject(started.getStringExtra(ICommonValue.ISSUE_SINGLE_QUESTION)).getString("question");
        assertEquals(question, ((TextView) activity.lstQuestion.getChildAt(1).findViewById(R.id.txtQuestion)).getText().toString());
    }
}
