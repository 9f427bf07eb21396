/*
 * Wraps one FAQ entry read from JSON, keeping the raw object along with its question and answer
 * strings.
 */
package com.evlazo.adolescent.content;

import org.json.JSONObject;

public class FaqQuestionAnswer {

    private String question;
    private String answer;
    private JSONObject jsonObject;

    public FaqQuestionAnswer(JSONObject data) {
        // A null entry becomes an empty object, so both getters then return empty strings.
        if (data == null) {
            data = new JSONObject();
        }

        this.jsonObject = data;

        this.question = data.optString("question");
        this.answer = data.optString("answer");

    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }
}
