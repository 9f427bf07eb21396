/*
 * Robolectric tests that reach the answer screen the way a user does: they open a group's
 * QuestionsActivity, tap a list row and build AnswerActivity from the intent that tap started.
 * They step through the pager with the next and previous arrows and check the page shown, the PDF
 * name, the BMI shortcut, the disabled arrow at either end and the intent sent by the home button.
 * The static helpers are shared by the other test classes in this package.
 */
package com.evlazo.adolescent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evlazo.adolescent.R;
import com.evlazo.adolescent.common.ICommonValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnswerActivityTest {

    /** Opens a group's question list and taps the row at the position, as a person would. */
    static AnswerActivity openAnswer(String groupExtra, int position) {
        // setup() takes the activity through create, start and resume so the list has laid out its
        // rows; getChildAt only reaches rows that are on screen.
        QuestionsActivity questions = Robolectric.buildActivity(QuestionsActivity.class,
                new Intent().putExtra(groupExtra, true)).setup().get();
        questions.lstQuestion.getChildAt(position).performClick();
        Intent started = shadowOf(questions).getNextStartedActivity();
        return Robolectric.buildActivity(AnswerActivity.class, started).setup().get();
    }

    static void click(View view) {
        view.performClick();
        // Idling the main looper runs whatever the click posted, so the asserts that follow see
        // its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The question shown on the pager's current page. */
    static String shownQuestion(AnswerActivity activity) {
        // The pager also keeps neighbouring pages as children, so the current page is the child
        // whose left edge equals the pager's scroll offset; null if no child lines up.
        for (int i = 0; i < activity.viewpagerAnswer.getChildCount(); i++) {
            View page = activity.viewpagerAnswer.getChildAt(i);
            if (page.getLeft() == activity.viewpagerAnswer.getScrollX()) {
                return ((TextView) page.findViewById(R.id.txtQuestion)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void pagesThroughTheCommonGroup() {
        AnswerActivity activity = openAnswer(ICommonValue.COMMON_ISSUE, 1);
        assertEquals(1, activity.viewpagerAnswer.getCurrentItem());
        assertEquals(activity.questionAnswer.get(1).getQuestion(), shownQuestion(activity));
        assertEquals(activity.questionAnswer.get(1).getPdf_display_name(), activity.txtPdfName.getText().toString());
        assertEquals(View.GONE, activity.layBmicalculator.getVisibility());

        click(activity.imgNext);
        assertEquals(2, activity.viewpagerAnswer.getCurrentItem());
        assertEquals(activity.questionAnswer.get(2).getPdf_display_name(), activity.txtPdfName.getText().toString());
        // In the common group's data the BMI shortcut is hidden on page 1 and on the last page,
        // and visible on page 2.
        assertEquals(View.VISIBLE, activity.imgBmiCalculator.getVisibility());
        click(activity.imgBmiCalculator);
        assertEquals(BmiCalculatorActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        int last = activity.questionAnswer.size() - 1;
        // Steps from page 2 to the last page, checking that next stays enabled until then.
        for (int page = 2; page < last; page++) {
            assertTrue(activity.imgNext.isEnabled());
            click(activity.imgNext);
        }
        assertEquals(last, activity.viewpagerAnswer.getCurrentItem());
        assertFalse(activity.imgNext.isEnabled());
        assertEquals(View.GONE, activity.layBmicalculator.getVisibility());

        click(activity.imgHomeIcon);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Both flags must be set, so home starts in a fresh task while the answer screen finishes.
        int clearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(clearTask, home.getFlags() & clearTask);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void previousIsDisabledOnTheFirstPage() {
        // Starting on page 1 leaves exactly one step back, to page 0, where previous must become
        // disabled.
        AnswerActivity activity = openAnswer(ICommonValue.GIRLS_ISSUE, 1);
        assertTrue(activity.imgPrevious.isEnabled());
        click(activity.imgPrevious);
        assertEquals(0, activity.viewpagerAnswer.getCurrentItem());
        assertFalse(activity.imgPrevious.isEnabled());
        assertEquals(activity.getString(R.string.girl_s_issue), activity.txtHeadersetIssue.getText().toString());
    }
}
