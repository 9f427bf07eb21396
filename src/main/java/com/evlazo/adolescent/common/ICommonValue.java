/*
 * String constants, among them the intent extra key ISSUE_SINGLE_QUESTION, usable unqualified in
 * every implementing class, such as the adapter and fragment bases.
 */
package com.evlazo.adolescent.common;

public interface ICommonValue {

    public static String BASE_PDF_URL="http://www.docs-host.example/files/";

    String QUESTION = "question";
    String ANSWER = "answer";

    String CREATED_BY = "created_by";
    String ISSUE_TYPE = "issue_type";
    String POSTION = "postion";

    String GIRLS_ISSUE = "girls_issue";
    String BOYS_ISSUE = "boys_issue";

    String COMMON_ISSUE = "common_issue";
    String ISSUE_SINGLE_QUESTION = "issue_single_question";


}
