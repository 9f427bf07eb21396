/*
 * Turns one JSON record into a question item: text fields, a BMI visibility flag, and a list of
 * FaqQuestionAnswer built from a nested array. The source object is kept so the item can be passed
 * on as JSON.
 */
package com.evlazo.adolescent.content;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestionAnswer {
    private String question;
    private String answer;
    private String pdf_link;
    private String issue_type;
    private String search_content_answer;
    private String pdf_display_name;
    boolean isBmiVisible;

    private JSONObject jsonObject;
    private ArrayList<FaqQuestionAnswer> faqQuestionAnswers;

    public QuestionAnswer(JSONObject data) {
        if (data == null) {
            data = new JSONObject();
        }
        this.jsonObject = data;
        // optString yields an empty string for a missing key.
        this.question = data.optString("question");
        this.answer = data.optString("answer");
        this.pdf_link = data.optString("pdf_link");
        this.issue_type = data.optString("issue_type");
        this.search_content_answer = data.optString("search_content_answer");
        this.pdf_display_name = data.optString("pdf_display_name");
        // A missing key reads as false.
        this.isBmiVisible=data.optBoolean("isBmiVisible");

        // The key contains spaces and mixed case, and it must match the JSON exactly.
        JSONArray data_faqarray = data.optJSONArray("frequently asked Questions");
        // When the array is absent the FAQ list is empty, never null.
        if (data_faqarray == null) data_faqarray = new JSONArray();
        int length_of_values = data_faqarray.length();
        faqQuestionAnswers = new ArrayList<FaqQuestionAnswer>(length_of_values);
        for (int y = 0; y < length_of_values; y++) {
            // Elements that aren't objects give null here, which FaqQuestionAnswer turns into an
            // empty entry. An array of three with a string in the middle yields three entries, the
            // second with an empty question and answer.
            faqQuestionAnswers.add(new FaqQuestionAnswer(data_faqarray.optJSONObject(y)));
        }

    }

    public String getQuestion() {
        return question;
    }

    public ArrayList<FaqQuestionAnswer> getFaqQuestionAnswers() {
        return faqQuestionAnswers;
    }

    public String getAnswer() {
        return answer;
    }

    public String getPdf_link() {
        return pdf_link;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public String getIssue_type() {
        return issue_type;
    }

    public String getSearch_content_answer() {
        return search_content_answer;
    }

    public String getPdf_display_name() {
        return pdf_display_name;
    }

    public boolean isBmiVisible() {
        return isBmiVisible;
    }
}
