/*
 * Screen that reads a weight in kilograms and a height in centimetres from two fields and, when
 * the calculate button is tapped, writes the index into the result view through the bmi_result
 * string. The back image only finishes the screen.
 */
package com.evlazo.adolescent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evlazo.adolescent.R;

/**
 * Body-mass index from weight in kg and height in cm: weight / (height in m)², to one decimal.
 */
public class BmiCalculatorActivity extends BaseActivity {

    EditText edWeight, edHeight;
    TextView txtBmiResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi_calculator);
        edWeight = findViewById(R.id.edWeight);
        edHeight = findViewById(R.id.edHeight);
        txtBmiResult = findViewById(R.id.txtBmiResult);

        findViewById(R.id.btnCalculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculate();
            }
        });
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void calculate() {
        double weight = readNumber(edWeight);
        // Centimetres are turned into metres before squaring: 165 becomes 1.65, so 60 / (1.65 ×
        // 1.65) ≈ 22.04, which shows as 22.0.
        double heightInMetres = readNumber(edHeight) / 100;
        // An empty, unparsable, zero or negative value in either field ends up here. This also
        // keeps the division away from a zero height, and the old result is cleared so no stale
        // value is left next to the prompt toast.
        if (weight <= 0 || heightInMetres <= 0) {
            txtBmiResult.setText("");
            showToast(getString(R.string.enter_weight_and_height));
            return;
        }
        txtBmiResult.setText(getString(R.string.bmi_result, weight / (heightInMetres * heightInMetres)));
    }

    /**
     * An empty or unreadable field counts as 0.
     */
    private double readNumber(EditText editText) {
        try {
            return Double.parseDouble(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
