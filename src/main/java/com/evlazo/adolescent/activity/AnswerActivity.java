/*
 * Shows one topic's list of question-and-answer pages in a swipeable pager. The user can step
 * through the pages, open a calculator screen from one page, and fetch and open the PDF tied to
 * the current page. onCreate works out which topic list and which start index to use, either from
 * intent extras or by matching the passed question text against each bundled raw JSON list. init
 * then builds the pager and moves it to that index. The page listener, the click handler and the
 * download path all index the shared questionAnswer list by the pager's current item, so init must
 * fill that list before any of them run.
 */
package com.evlazo.adolescent.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.ThinDownloadManager;
import com.evlazo.adolescent.R;
import com.evlazo.adolescent.adapter.AnswerDataPagerAdapter;
import com.evlazo.adolescent.content.FaqQuestionAnswer;
import com.evlazo.adolescent.content.QuestionAnswer;
import com.evlazo.adolescent.utils.MyFileProvider;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnswerActivity extends BaseActivity {

    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.imgHeaderIssue)
    ImageView imgHeaderIssue;
    @BindView(R.id.txtHeadersetIssue)
    TextView txtHeadersetIssue;
    @BindView(R.id.imgHomeIcon)
    ImageView imgHomeIcon;
    @BindView(R.id.imgPdfDownloadFile)
    ImageView imgPdfDownloadFile;
    @BindView(R.id.imgPrevious)
    ImageView imgPrevious;
    @BindView(R.id.imgNext)
    ImageView imgNext;
    @BindView(R.id.viewpagerAnswer)
    ViewPager viewpagerAnswer;
    @BindView(R.id.imgBmiCalculator)
    ImageView imgBmiCalculator;
    @BindView(R.id.layBmicalculator)
    LinearLayout layBmicalculator;
    @BindView(R.id.txtPdfName)
    TextView txtPdfName;
    @BindView(R.id.layDownloadPdf)
    LinearLayout layDownloadPdf;

    /**
     * issueType chooses the raw list that init loads; any value other than the girl or common keys
     * falls through to the boy list.
     */
    String question, answer, issueType, pdf_url, displayPdfname;
    Dialog dialog;
    /**
     * Index into the chosen list where the pager starts, taken from the intent or from the search
     * match.
     */
    int position;
    boolean isSaveAndOpen = false;
    /**
     * True when the activity is started with SEARCH_CONTENT, meaning the topic and index must be
     * found by question text rather than passed in.
     */
    boolean isSearchContent = false;
    /**
     * Set only when the common list is loaded; it gates the calculator controls in the page
     * listener.
     */
    boolean bmiCalculatorShow = false;

    ArrayList<FaqQuestionAnswer> faqQuestionAnswers;

    FaqQuestionAnswer  faqQuestionAnswer;

    /**
     * Replaced each time a raw list is parsed; after init it holds exactly the items the adapter
     * shows, so pager indices map one-to-one onto it.
     */
    ArrayList<QuestionAnswer> questionAnswer;
    QuestionAnswer issueQuestionAnswer;
    AnswerDataPagerAdapter answerDataPagerAdapter;
    /**
     * One download manager per activity instance, released in onDestroy.
     */
    ThinDownloadManager thinDownloadManager = new ThinDownloadManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer);
        ButterKnife.bind(this);
        try {
            // The selected item arrives as a JSON string extra and is parsed back into a
            // QuestionAnswer; its question text drives the search below, and its question and
            // answer fill the fields at the end of onCreate.
            issueQuestionAnswer = new QuestionAnswer(new JSONObject(getIntent().getStringExtra("issue_single_question")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        isSearchContent = getIntent().getBooleanExtra("SEARCH_CONTENT",false);

        // Search path: the three bundled lists are scanned in the order common, boy, girl, and an
        // item whose question equals the passed one, ignoring case, sets issueType and position to
        // that list and index. Each later match overwrites an earlier one, so a question found in
        // several lists ends up tied to the last list that contains it.
        if(isSearchContent) {

            String commonIssue = readRawFile(this, R.raw.common_issue);
            try {
                JSONObject object = new JSONObject(commonIssue);
                JSONArray array = object.optJSONArray("common_issue");
                // A missing key yields an empty array, so the loop does not run and nothing is
                // matched from this list.
                if (array == null) {
                    array = new JSONArray();
                }
                int size = array.length();
                questionAnswer = new ArrayList<>(size);
                // Items are appended only up to and including the match before the loop breaks, so
                // this partial list serves only to find the index; init reloads the full list.
                for (int i = 0; i < size; i++) {
                    questionAnswer.add(new QuestionAnswer(array.getJSONObject(i)));
                    if (issueQuestionAnswer.getQuestion().equalsIgnoreCase(questionAnswer.get(i).getQuestion())) {
                        issueType = "common_issue";
                        position = i;
                        break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String boyIssue = readRawFile(this, R.raw.boy_issue);
            try {
                JSONObject object = new JSONObject(boyIssue);
                JSONArray array = object.optJSONArray("boy_issue");
                if (array == null) {
                    array = new JSONArray();
                }
                int size = array.length();
                questionAnswer = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    questionAnswer.add(new QuestionAnswer(array.getJSONObject(i)));
                    if (issueQuestionAnswer.getQuestion().equalsIgnoreCase(questionAnswer.get(i).getQuestion())) {
                        issueType = "boy_issue";
                        position = i;
                        break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String girlIssue = readRawFile(this, R.raw.girl_issue);
            try {
                JSONObject object = new JSONObject(girlIssue);
                JSONArray array = object.optJSONArray("girl_issue");
                if (array == null) {
                    array = new JSONArray();
                }
                int size = array.length();
                questionAnswer = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    questionAnswer.add(new QuestionAnswer(array.getJSONObject(i)));
                    if (issueQuestionAnswer.getQuestion().equalsIgnoreCase(questionAnswer.get(i).getQuestion())) {
                        issueType = "girl_issue";
                        position = i;
                        break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            // Direct path: the caller supplies the topic and index; the index extra key is spelled
            // postion and defaults to 0.
            issueType = getIntent().getStringExtra("issue_type");
            position = getIntent().getIntExtra("postion",0);
        }
        question = issueQuestionAnswer.getQuestion();
        answer = issueQuestionAnswer.getAnswer();
        // init must run only after issueType and position are settled.
        init();
    }


    /**
     * Sets the header text, font and icon for the topic, parses the full raw list into
     * questionAnswer and installs the adapter. It then attaches page-change handling and moves the
     * pager to the starting index.
     */
    private void init() {
        Typeface face = ResourcesCompat.getFont(this, R.font.montserrat_bold);
        // The comparison ignores case; the final else covers boy_issue and any other value.
        if (issueType.equalsIgnoreCase("girl_issue")) {
            txtHeadersetIssue.setText(getString(R.string.girl_s_issue));
            txtHeadersetIssue.setTypeface(face);
            imgHeaderIssue.setImageResource(R.drawable.girl_top_icon);

            String girlIssue = readRawFile(this, R.raw.girl_issue);
            try {
                JSONObject object = new JSONObject(girlIssue);
                JSONArray array = object.optJSONArray("girl_issue");
                if (array == null) {
                    array = new JSONArray();
                }
                int size = array.length();
                questionAnswer = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    questionAnswer.add(new QuestionAnswer(array.getJSONObject(i)));
                }
                answerDataPagerAdapter = new AnswerDataPagerAdapter(this, questionAnswer);
                viewpagerAnswer.setAdapter(answerDataPagerAdapter);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if(issueType.equalsIgnoreCase("common_issue")){
            txtHeadersetIssue.setText(getString(R.string.common_issue));
            txtHeadersetIssue.setTypeface(face);
            imgHeaderIssue.setImageResource(R.drawable.cmn_top_icon);

            String commonIssue = readRawFile(this, R.raw.common_issue);
            try {
                JSONObject object = new JSONObject(commonIssue);
                JSONArray array = object.optJSONArray("common_issue");
                if (array == null) {
                    array = new JSONArray();
                }
                int size = array.length();
                questionAnswer = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    questionAnswer.add(new QuestionAnswer(array.getJSONObject(i)));
                }
                // Only the common topic turns on the calculator controls.
                bmiCalculatorShow = true;
                answerDataPagerAdapter = new AnswerDataPagerAdapter(this, questionAnswer);
                viewpagerAnswer.setAdapter(answerDataPagerAdapter);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            txtHeadersetIssue.setText(getString(R.string.boy_s_issue));
            imgHeaderIssue.setImageResource(R.drawable.boy_top_icon);
            txtHeadersetIssue.setTypeface(face);
            String boyIssue = readRawFile(this, R.raw.boy_issue);
            try {
                JSONObject object = new JSONObject(boyIssue);
                JSONArray array = object.optJSONArray("boy_issue");
                if (array == null) {
                    array = new JSONArray();
                }
                int size = array.length();
                questionAnswer = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    questionAnswer.add(new QuestionAnswer(array.getJSONObject(i)));
                }
                answerDataPagerAdapter = new AnswerDataPagerAdapter(this, questionAnswer);
                viewpagerAnswer.setAdapter(answerDataPagerAdapter);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // Runs on every page change and keeps the calculator row, the PDF name label and the
        // next/previous buttons in step with the current index.
        viewpagerAnswer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if(bmiCalculatorShow){
                    // On the common list only, the calculator row is shown when the pager is at
                    // index 2 and hidden otherwise; the click listener is attached again each time
                    // that page is selected.
                    if (viewpagerAnswer.getCurrentItem() == 2) {
                        layBmicalculator.setVisibility(View.VISIBLE);
                        imgBmiCalculator.setVisibility(View.VISIBLE);
                        imgBmiCalculator.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intentBmiCal= new Intent(AnswerActivity.this,BmiCalculatorActivity.class);
                                startActivity(intentBmiCal);
                            }
                        });
                    } else {
                        layBmicalculator.setVisibility(View.GONE);
                        imgBmiCalculator.setVisibility(View.GONE);
                    }
                }
                // The label takes the trimmed display name of the newly selected item.
                displayPdfname  = questionAnswer.get(position).getPdf_display_name().trim();
                txtPdfName.setText(displayPdfname);
                // Last index disables next, index 0 disables previous, and anything else enables
                // both. Example: with size 5 and index 4, 4 + 1 == 5, so next is disabled. With a
                // one-item list the last-index case is checked first, so previous stays enabled.
                if (viewpagerAnswer.getCurrentItem() + 1 == questionAnswer.size()) {
                    imgNext.setEnabled(false);
                    imgPrevious.setEnabled(true);
                    imgNext.setImageResource(R.drawable.next_disable);
                    imgPrevious.setImageResource(R.drawable.previous);
                } else if (viewpagerAnswer.getCurrentItem() == 0) {
                    imgNext.setEnabled(true);
                    imgPrevious.setEnabled(false);
                    imgPrevious.setImageResource(R.drawable.previous_disable);
                    imgNext.setImageResource(R.drawable.next);
                } else {
                    imgNext.setEnabled(true);
                    imgPrevious.setEnabled(true);
                    imgNext.setImageResource(R.drawable.next);
                    imgPrevious.setImageResource(R.drawable.previous);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Sets the buttons for the starting index; a middle index matches neither case and leaves
        // the buttons as the layout defines them.
        if (position + 1 == questionAnswer.size()) {
            imgNext.setEnabled(false);
            imgPrevious.setEnabled(true);
            imgNext.setImageResource(R.drawable.next_disable);
            imgPrevious.setImageResource(R.drawable.previous);
        } else if (position == 0) {
            imgNext.setEnabled(true);
            imgPrevious.setEnabled(false);
            imgPrevious.setImageResource(R.drawable.previous_disable);
            imgNext.setImageResource(R.drawable.next);
        }

        // The label is read back from the pager's actual current item after the move, so it is
        // filled even when no page change is reported.
        viewpagerAnswer.setCurrentItem(position);
        int currentPdfPosition = viewpagerAnswer.getCurrentItem();
        displayPdfname  = questionAnswer.get(currentPdfPosition).getPdf_display_name().trim();
        txtPdfName.setText(displayPdfname);
    }

    /**
     * Downloads url into the external cache directory, or into the internal cache when there is
     * none, under the file name URLUtil guesses from the URL, then opens the file. A non-empty
     * file already at that path is opened without downloading; an empty one is deleted and fetched
     * again. Example: a URL whose last segment is guide.pdf maps to the cache directory plus
     * /guide.pdf.
     */
    private void saveFileAndOpen(String url) {
        String destPath = String.format("%s/%s", (getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir()).toString(), URLUtil.guessFileName(url, null, null));
        File file = new File(destPath);
        if (file.exists()) {
            if (file.length() > 0) {
                openFile(file);
                return;
            } else
                file.delete();
        }

        Uri destinationUri = Uri.fromFile(new File(destPath));
        Uri downloadUri = Uri.parse(url);
        // A non-cancellable horizontal progress dialog on a 0 to 100 scale tracks the transfer;
        // the completion and failure callbacks both dismiss it.
        ProgressDialog prgDialog = new ProgressDialog(getActivity());
        prgDialog.setCancelable(false);
        prgDialog.setMessage("downloading ...");
        prgDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        prgDialog.setProgress(0);
        prgDialog.setMax(100);
        prgDialog.show();
        try {

            // On completion the file is opened from the request's own destination path rather than
            // from destPath. A failure shows the library's error message as a toast.
            DownloadRequest downloadRequest = new DownloadRequest(downloadUri)
                    .setRetryPolicy(new DefaultRetryPolicy())
                    .setPriority(DownloadRequest.Priority.HIGH)
                    .setDestinationURI(destinationUri).setDownloadContext(getActivity())
                    .setStatusListener(new DownloadStatusListenerV1() {
                        @Override
                        public void onDownloadComplete(DownloadRequest downloadRequest) {
                            prgDialog.dismiss();
                            openFile(new File(downloadRequest.getDestinationURI().getPath()));
                            showToast("your file is download successfully");
                        }

                        @Override
                        public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
                            showToast(errorMessage);
                            prgDialog.dismiss();
                        }

                        @Override
                        public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {
                            prgDialog.setProgress(progress);
                        }
                    });
            thinDownloadManager.add(downloadRequest);

        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        thinDownloadManager.release();
        super.onDestroy();
    }

    /**
     * Wraps the file in a content URI from the app's file provider authority and grants the chosen
     * viewer read permission on it. A chooser is always shown instead of a default app.
     */
    private void openFile(File file) {
        Intent myIntent = new Intent(Intent.ACTION_VIEW);
        Uri uri = MyFileProvider.getUriForFile(getActivity(), "com.evlazo.adolescent.provider", file);
        myIntent.setData(uri);
        myIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooserIntent = Intent.createChooser(myIntent, "Open with:");
        startActivity(chooserIntent);
    }


    /**
     * Previous and next only step the pager by one with animation; the enabled state set by the
     * page listener keeps the user at the ends.
     */
    @OnClick({R.id.imgBack, R.id.imgNext, R.id.imgHomeIcon, R.id.imgPdfDownloadFile, R.id.imgPrevious, R.id.layDownloadPdf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgHomeIcon:
                Intent intentHome = new Intent(AnswerActivity.this, HomeActivity.class);
                // Starts home in a fresh task with the existing task cleared, then finishes this
                // screen.
                intentHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intentHome);
                finish();
                break;
            case R.id.imgPdfDownloadFile:
            case R.id.layDownloadPdf:
                // The PDF address is the current item's trimmed link appended to a fixed base
                // path. Without a network the user only gets a toast.
                if (isNetworkStatusAvialable(AnswerActivity.this)) {

                    int currentPdfPosition = viewpagerAnswer.getCurrentItem();
                    pdf_url = questionAnswer.get(currentPdfPosition).getPdf_link().trim();

                    saveFileAndOpen("http://www.files.example/pdf/" + pdf_url);
                } else {
                    showToast("please check network connection.");
                }
                break;
            case R.id.imgPrevious:
                viewpagerAnswer.setCurrentItem(viewpagerAnswer.getCurrentItem() - 1  , true);
                break;
            case R.id.imgNext:
                viewpagerAnswer.setCurrentItem(viewpagerAnswer.getCurrentItem() + 1, true);
                break;

        }
    }
}
