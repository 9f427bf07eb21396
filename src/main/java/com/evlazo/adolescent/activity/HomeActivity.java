/*
 * Start screen. Each of the three group labels opens QuestionsActivity with one boolean extra,
 * whose key is that group's constant and whose value is true. The search label opens
 * SearchContentActivity with no extras.
 */
package com.evlazo.adolescent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evlazo.adolescent.R;
import com.evlazo.adolescent.common.ICommonValue;

/**
 * The app's start: opens a group's questions, or the search over all of them.
 */
public class HomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        openQuestionsOnClick(R.id.txtCommonIssue, ICommonValue.COMMON_ISSUE);
        openQuestionsOnClick(R.id.txtBoysIssue, ICommonValue.BOYS_ISSUE);
        openQuestionsOnClick(R.id.txtGirlsIssue, ICommonValue.GIRLS_ISSUE);
        findViewById(R.id.txtSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, SearchContentActivity.class));
            }
        });
    }

    /**
     * The extra's key names the group and its value is always true; issueExtra is final so that
     * the anonymous listener can capture it.
     */
    private void openQuestionsOnClick(int viewId, final String issueExtra) {
        findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeActivity.this, QuestionsActivity.class);
                intent.putExtra(issueExtra, true);
                startActivity(intent);
            }
        });
    }
}
