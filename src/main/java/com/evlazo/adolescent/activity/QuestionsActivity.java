/*
 * Shows one of three question lists, picked by boolean intent extras, with a matching header icon,
 * title and bold font. onCreate reads the extras, then calls intializeControl, which writes to the
 * views, so ButterKnife.bind must run before it. The chosen branch reads a raw JSON resource and
 * turns each element of the array under that branch's key into a QuestionAnswer. It then hands the
 * list and an issue type string to QuestionAdapter, which backs the ListView. The home icon closes
 * the screen.
 */
package com.evlazo.adolescent.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evlazo.adolescent.R;
import com.evlazo.adolescent.adapter.QuestionAdapter;
import com.evlazo.adolescent.content.QuestionAnswer;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionsActivity extends BaseActivity {

    @BindView(R.id.lstQuestion)
    ListView lstQuestion;
    @BindView(R.id.imgHeaderIssue)
    ImageView imgHeaderIssue;
    @BindView(R.id.txtHeadersetIssue)
    TextView txtHeadersetIssue;
    @BindView(R.id.imgHomeIcon)
    ImageView imgHomeIcon;

    /**
     * Set from intent extras that default to false. intializeControl checks them in the order
     * common, boys, girls, so only the first true one takes effect.
     */
    boolean commonIssue, girlsIssue, boysIssue;

    ArrayList<QuestionAnswer> questionAnswer;
    QuestionAdapter adapter;
    String issueType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_activity);
        ButterKnife.bind(this);

        commonIssue = getIntent().getBooleanExtra("common_issue", false);
        girlsIssue = getIntent().getBooleanExtra("girls_issue", false);
        boysIssue = getIntent().getBooleanExtra("boys_issue", false);
        intializeControl();

    }

    /**
     * Fills the header and the list for the first flag that is set. With common_issue and
     * girls_issue both true, only the common branch runs. With no flag set, nothing is loaded and
     * the list never gets an adapter.
     */
    private void intializeControl() {

        Typeface typeface = ResourcesCompat.getFont(this, R.font.montserrat_bold);

        if (commonIssue) {
            imgHeaderIssue.setImageResource(R.drawable.cmn_top_icon);
            txtHeadersetIssue.setText(getString(R.string.common_issue));
            txtHeadersetIssue.setTypeface(typeface);
            String contentChapter = readRawFile(this, R.raw.common_issue);

            try {
                JSONObject jsonResponse = new JSONObject(contentChapter);
                // optJSONArray returns null when the key is missing or not an array. Swapping in
                // an empty array then gives an empty list instead of a crash.
                JSONArray Questions = jsonResponse.optJSONArray("common_issue");
                if (Questions == null)
                    Questions = new JSONArray();
                int cntSize = Questions.length();
                // Sized to the array length, and element i of the JSON array becomes element i of
                // the list, so the display order follows the file.
                questionAnswer = new ArrayList<>(cntSize);
                for (int i = 0; i < cntSize; i++) {
                    questionAnswer.add(new QuestionAnswer(Questions.getJSONObject(i)));
                }

                // The same string as the JSON key read above, passed to the adapter along with the
                // list.
                issueType = "common_issue";

                adapter = new QuestionAdapter(this, questionAnswer, issueType);
                lstQuestion.setAdapter(adapter);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (boysIssue) {
            imgHeaderIssue.setImageResource(R.drawable.boy_top_icon);
            txtHeadersetIssue.setText(getString(R.string.boy_s_issue));
            txtHeadersetIssue.setTypeface(typeface);

            String contentChapter = readRawFile(this, R.raw.boy_issue);

            try {
                JSONObject jsonResponse = new JSONObject(contentChapter);
                JSONArray Questions = jsonResponse.optJSONArray("boy_issue");
                if (Questions == null)
                    Questions = new JSONArray();
                int cntSize = Questions.length();
                questionAnswer = new ArrayList<>(cntSize);
                for (int i = 0; i < cntSize; i++) {
                    questionAnswer.add(new QuestionAnswer(Questions.getJSONObject(i)));
                }

                // Matches the key read from boy_issue, as in the common branch.
                issueType = "boy_issue";

                adapter = new QuestionAdapter(this, questionAnswer, issueType);
                lstQuestion.setAdapter(adapter);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (girlsIssue) {
            imgHeaderIssue.setImageResource(R.drawable.girl_top_icon);
            txtHeadersetIssue.setText(getString(R.string.girl_s_issue));
            txtHeadersetIssue.setTypeface(typeface);

            String contentChapter = readRawFile(this, R.raw.girl_issue);

            try {
                JSONObject jsonResponse = new JSONObject(contentChapter);
                JSONArray Questions = jsonResponse.optJSONArray("girl_issue");
                if (Questions == null)
                    Questions = new JSONArray();
                int cntSize = Questions.length();
                questionAnswer = new ArrayList<>(cntSize);
                for (int i = 0; i < cntSize; i++) {
                    questionAnswer.add(new QuestionAnswer(Questions.getJSONObject(i)));
                }

                // Matches the key read from girl_issue.
                issueType = "girl_issue";

                adapter = new QuestionAdapter(this, questionAnswer, issueType);
                lstQuestion.setAdapter(adapter);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Closing the activity is the only action of the home icon.
     */
    @OnClick(R.id.imgHomeIcon)
    public void onViewClicked() {
        finish();
    }

}
