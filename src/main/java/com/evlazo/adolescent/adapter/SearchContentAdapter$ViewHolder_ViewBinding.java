/*
 * Fills the three view fields of a SearchContentAdapter.ViewHolder from a row view and later
 * clears them. Construction binds the fields, unbind releases them, and each binding object can be
 * unbound only once.
 */
package com.evlazo.adolescent.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlazo.adolescent.R;

public class SearchContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchContentAdapter.ViewHolder target;

  public SearchContentAdapter$ViewHolder_ViewBinding(SearchContentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // has another type.
    target.txtQuestionNumber = Utils.findRequiredViewAsType(source, R.id.txtQuestionNumber, "field 'txtQuestionNumber'", TextView.class);
    target.webContent = Utils.findRequiredViewAsType(source, R.id.webContent, "field 'webContent'", WebView.class);
    target.txtContentAnswer = Utils.findRequiredViewAsType(source, R.id.txtContentAnswer, "field 'txtContentAnswer'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling target first makes a second unbind throw instead of silently repeating.
    SearchContentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtQuestionNumber = null;
    target.webContent = null;
    target.txtContentAnswer = null;
  }
}
