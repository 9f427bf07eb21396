/*
 * Taps every item on the start screen and checks which activity each one started and with which
 * extras.
 */
package com.evlazo.adolescent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evlazo.adolescent.R;
import com.evlazo.adolescent.common.ICommonValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void eachItemOpensItsScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The two arrays are matched by index: each group label is paired with the extra key it
        // must send.
        int[] groups = {R.id.txtCommonIssue, R.id.txtBoysIssue, R.id.txtGirlsIssue};
        String[] extras = {ICommonValue.COMMON_ISSUE, ICommonValue.BOYS_ISSUE, ICommonValue.GIRLS_ISSUE};
        for (int i = 0; i < groups.length; i++) {
            home.findViewById(groups[i]).performClick();
            // getNextStartedActivity takes the intent off the shadow's queue, so each pass of the
            // loop sees only the intent its own click started.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(QuestionsActivity.class.getName(), started.getComponent().getClassName());
            assertTrue(started.getBooleanExtra(extras[i], false));
            // Exactly one extra is expected, the group's key, so the key alone selects the group.
            assertEquals(1, started.getExtras().size());
        }
        home.findViewById(R.id.txtSearch).performClick();
        assertEquals(SearchContentActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
