/*
 * Searches across all three question files. On create it loads the girl, common and boy questions
 * into one list, in that order, and shows them through SearchContentAdapter in a list that starts
 * hidden. Each edit of the search box calls filter, which passes the matching subset to the
 * adapter. The same edit also shows or hides the list depending on whether the trimmed text is
 * empty. The search icon hides the soft keyboard, and the home and back icons close the screen.
 */
package com.evlazo.adolescent.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evlazo.adolescent.R;
import com.evlazo.adolescent.adapter.SearchContentAdapter;
import com.evlazo.adolescent.content.QuestionAnswer;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchContentActivity extends BaseActivity {
    @BindView(R.id.edSearchContent)
    EditText edSearchContent;
    @BindView(R.id.lstContent)
    ListView lstContent;
    @BindView(R.id.imgSearch)
    ImageView imgSearch;
    SearchContentAdapter searchContentAdapter;
    @BindView(R.id.layEditText)
    LinearLayout layEditText;
    @BindView(R.id.txtHeadersetIssue)
    TextView txtHeadersetIssue;
    @BindView(R.id.imgHomeIcon)
    ImageView imgHomeIcon;

    @BindView(R.id.imgBack)
    ImageView imgBack;
    /**
     * The full search corpus, filled once by readRawFileInit; filter reads it and never changes
     * it.
     */
    ArrayList<QuestionAnswer> allData;

    ArrayList<QuestionAnswer> allquestion = new ArrayList<QuestionAnswer>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_content_activity);
        ButterKnife.bind(this);
        // Must run before the adapter below is built, since the adapter is given allData.
        readRawFileInit();

        Typeface typeface = ResourcesCompat.getFont(this, R.font.montserrat_bold);
        txtHeadersetIssue.setText(getString(R.string.search));
        txtHeadersetIssue.setTypeface(typeface);


        searchContentAdapter = new SearchContentAdapter(this, allData);
        lstContent.setAdapter(searchContentAdapter);

        edSearchContent.addTextChangedListener(textChnageListener);
        // Hidden until the user types something non-blank.
        lstContent.setVisibility(View.INVISIBLE);
    }

    /**
     * The first block creates allData and the next two append to it, so the block order sets the
     * result order. A file whose key is missing contributes nothing, through the empty-array
     * fallback.
     */
    private void readRawFileInit() {
        String contentChapterGirlIssue = readRawFile(this, R.raw.girl_issue);
        String contentChapterCommonIssue = readRawFile(this, R.raw.common_issue);
        String contentChapterBoyIssue = readRawFile(this, R.raw.boy_issue);

        try {
            JSONObject jsonResponse = new JSONObject(contentChapterGirlIssue);
            JSONArray Questions = jsonResponse.optJSONArray("girl_issue");
            if (Questions == null)
                Questions = new JSONArray();
            int cntSize = Questions.length();
            // Created only here and sized for the girl questions; the later blocks grow it.
            allData = new ArrayList<>(cntSize);
            for (int i = 0; i < cntSize; i++) {
                allData.add(new QuestionAnswer(Questions.getJSONObject(i)));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonResponse = new JSONObject(contentChapterCommonIssue);
            JSONArray Questions = jsonResponse.optJSONArray("common_issue");
            if (Questions == null)
                Questions = new JSONArray();
            int cntSize = Questions.length();

            for (int i = 0; i < cntSize; i++) {
                allData.add(new QuestionAnswer(Questions.getJSONObject(i)));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonResponse = new JSONObject(contentChapterBoyIssue);
            JSONArray Questions = jsonResponse.optJSONArray("boy_issue");
            if (Questions == null)
                Questions = new JSONArray();
            int cntSize = Questions.length();

            for (int i = 0; i < cntSize; i++) {
                allData.add(new QuestionAnswer(Questions.getJSONObject(i)));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps entries whose question or search answer contains the text, ignoring case, in allData's
     * order. For example, "Sleep" matches a question containing "sleep". An empty string matches
     * every entry, since every string contains "".
     */
    private void filter(String text) {
        ArrayList<QuestionAnswer> filterName = new ArrayList<>();

        //looping through existing elements
        for (QuestionAnswer currQuestionAnswer : allData) {
            // A match on either field is enough, and an entry matching both is still added only
            // once.
            if (currQuestionAnswer.getQuestion().toLowerCase().contains(text.toLowerCase()) || currQuestionAnswer.getSearch_content_answer().toLowerCase().contains(text.toLowerCase())) {
                filterName.add(currQuestionAnswer);
            }
        }
        //calling a method of the adapter class and passing the filtered list
       searchContentAdapter.filterList(filterName);

    }

    private TextWatcher textChnageListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable es) {

            // Visibility uses the trimmed text, but filter below gets the raw text. Typing two
            // spaces therefore hides the list while still filtering on "  ".
            if (edSearchContent.getText().toString().trim().equalsIgnoreCase("")) {
                lstContent.setVisibility(View.INVISIBLE);
            } else {
                lstContent.setVisibility(View.VISIBLE);
            }

            // Runs on every edit, deletions included, so clearing the box rebuilds the full list
            // behind the hidden view.
            filter(es.toString());
        }

    };


    @OnClick({R.id.imgHomeIcon, R.id.imgSearch})
    public void onViewClicked(View view) {
        // The home and search icons share this handler, and the id of the clicked view picks the
        // action.
        switch (view.getId()) {
            case R.id.imgHomeIcon:
                finish();
                break;
            case R.id.imgSearch:
                //Hide Keyboard
                try {
                    // getCurrentFocus returns null when no view has focus. The resulting exception
                    // is swallowed, and the tap then does nothing.
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {

                }
                break;
        }
    }

    /**
     * The back icon uses this no-argument overload, which also closes the screen.
     */
    @OnClick(R.id.imgBack)
    public void onViewClicked() {
        finish();
    }
}
