/*
 * Checks the BMI screen with typed values. 60 kg and 165 cm give 60 / 1.65² ≈ 22.04, shown as 22.0
 * with no toast, and an emptied height field clears the result and shows the prompt toast.
 */
package com.evlazo.adolescent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.TextView;

import com.evlazo.adolescent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BmiCalculatorActivityTest {

    @Test
    public void calculatesTheIndexAndAsksForMissingValues() {
        BmiCalculatorActivity activity = Robolectric.buildActivity(BmiCalculatorActivity.class).setup().get();
        EditText weight = activity.findViewById(R.id.edWeight);
        EditText height = activity.findViewById(R.id.edHeight);
        TextView result = activity.findViewById(R.id.txtBmiResult);

        weight.setText("60");
        height.setText("165");
        activity.findViewById(R.id.btnCalculate).performClick();
        assertEquals("Your BMI: 22.0", result.getText().toString());
        // The latest toast is still null, which proves the valid path never showed a prompt.
        assertNull(ShadowToast.getTextOfLatestToast());

        // An empty field is read as 0, which sends calculate into its prompt branch.
        height.setText("");
        activity.findViewById(R.id.btnCalculate).performClick();
        assertEquals("", result.getText().toString());
        assertEquals(activity.getString(R.string.enter_weight_and_height), ShadowToast.getTextOfLatestToast());
    }
}
