/*
 * Looks up the QuestionsActivity views by id, routes the home icon's clicks to onViewClicked, and
 * undoes both in unbind.
 */
package com.evlazo.adolescent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlazo.adolescent.R;

public class QuestionsActivity_ViewBinding implements Unbinder {
  private QuestionsActivity target;

  private View imgHomeIconView;

  public QuestionsActivity_ViewBinding(QuestionsActivity target) {
    // Searches from the window's decor view, so it only finds views after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionsActivity_ViewBinding(final QuestionsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view has another
    // type.
    target.lstQuestion = Utils.findRequiredViewAsType(source, R.id.lstQuestion, "field 'lstQuestion'", ListView.class);
    target.imgHeaderIssue = Utils.findRequiredViewAsType(source, R.id.imgHeaderIssue, "field 'imgHeaderIssue'", ImageView.class);
    target.txtHeadersetIssue = Utils.findRequiredViewAsType(source, R.id.txtHeadersetIssue, "field 'txtHeadersetIssue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgHomeIcon, "field 'imgHomeIcon' and method 'onViewClicked'");
    target.imgHomeIcon = Utils.castView(view, R.id.imgHomeIcon, "field 'imgHomeIcon'", ImageView.class);
    // Kept so that unbind can detach the listener later.
    imgHomeIconView = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it has already
    // handled, so a quick double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QuestionsActivity target = this.target;
    // A second unbind fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lstQuestion = null;
    target.imgHeaderIssue = null;
    target.txtHeadersetIssue = null;
    target.imgHomeIcon = null;

    // Removing the listener drops its captured reference to the activity.
    imgHomeIconView.setOnClickListener(null);
    imgHomeIconView = null;
  }
}
