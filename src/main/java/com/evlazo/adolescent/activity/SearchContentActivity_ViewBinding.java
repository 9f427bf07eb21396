/*
 * Looks up the SearchContentActivity views and attaches debounced click listeners to the home,
 * search and back icons, then clears all of this in unbind. The home and search icons both call
 * onViewClicked(View) with the clicked view, so the activity can switch on its id. The back icon
 * calls the no-argument overload.
 */
package com.evlazo.adolescent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlazo.adolescent.R;

public class SearchContentActivity_ViewBinding implements Unbinder {
  private SearchContentActivity target;

  /**
   * Each clickable view is kept so that unbind can remove its listener.
   */
  private View imgHomeIconView;

  private View imgSearchView;

  private View imgBackView;

  public SearchContentActivity_ViewBinding(SearchContentActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SearchContentActivity_ViewBinding(final SearchContentActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is absent from the layout or the view has a different type.
    target.edSearchContent = Utils.findRequiredViewAsType(source, R.id.edSearchContent, "field 'edSearchContent'", EditText.class);
    target.lstContent = Utils.findRequiredViewAsType(source, R.id.lstContent, "field 'lstContent'", ListView.class);
    target.layEditText = Utils.findRequiredViewAsType(source, R.id.layEditText, "field 'layEditText'", LinearLayout.class);
    target.txtHeadersetIssue = Utils.findRequiredViewAsType(source, R.id.txtHeadersetIssue, "field 'txtHeadersetIssue'", TextView.class);
    // The description names both the field and the method and appears in the error if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.imgHomeIcon, "field 'imgHomeIcon' and method 'onViewClicked'");
    target.imgHomeIcon = Utils.castView(view, R.id.imgHomeIcon, "field 'imgHomeIcon'", ImageView.class);
    imgHomeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view through, so the activity can tell home from search by its id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSearch, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Back goes to the no-argument method, not the one that takes a view.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchContentActivity target = this.target;
    // Calling unbind twice fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSearchContent = null;
    target.lstContent = null;
    target.layEditText = null;
    target.txtHeadersetIssue = null;
    target.imgHomeIcon = null;
    target.imgSearch = null;
    target.imgBack = null;

    // Each listener captures the activity, so clearing them lets it be released after unbind.
    imgHomeIconView.setOnClickListener(null);
    imgHomeIconView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
