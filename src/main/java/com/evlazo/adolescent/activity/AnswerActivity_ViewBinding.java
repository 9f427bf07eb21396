/*
 * Connects the views of AnswerActivity's layout to its fields and routes clicks on six of them to
 * onViewClicked, in ButterKnife's generated binder form. The constructor looks up each view by id
 * and fails if one is missing or has the wrong type. The clickable views are also kept in fields
 * so unbind can detach their listeners. unbind nulls the activity's view fields, removes those
 * listeners, and may run only once.
 */
package com.evlazo.adolescent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlazo.adolescent.R;

public class AnswerActivity_ViewBinding implements Unbinder {
  private AnswerActivity target;

  private View imgBackView;

  private View imgHomeIconView;

  private View imgPdfDownloadFileView;

  private View imgPreviousView;

  private View imgNextView;

  private View layDownloadPdfView;

  /**
   * Binds against the activity's window decor view, so the layout must already be set when this
   * runs.
   */
  public AnswerActivity_ViewBinding(AnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every click listener forwards to the same handler, which tells the buttons apart by view id;
   * the debouncing base class drops clicks that arrive too soon after another.
   */
  public AnswerActivity_ViewBinding(final AnswerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handling are found and cast in one call and are not kept in this binder.
    target.imgHeaderIssue = Utils.findRequiredViewAsType(source, R.id.imgHeaderIssue, "field 'imgHeaderIssue'", ImageView.class);
    target.txtHeadersetIssue = Utils.findRequiredViewAsType(source, R.id.txtHeadersetIssue, "field 'txtHeadersetIssue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgHomeIcon, "field 'imgHomeIcon' and method 'onViewClicked'");
    target.imgHomeIcon = Utils.castView(view, R.id.imgHomeIcon, "field 'imgHomeIcon'", ImageView.class);
    imgHomeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPdfDownloadFile, "field 'imgPdfDownloadFile' and method 'onViewClicked'");
    target.imgPdfDownloadFile = Utils.castView(view, R.id.imgPdfDownloadFile, "field 'imgPdfDownloadFile'", ImageView.class);
    imgPdfDownloadFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPrevious, "field 'imgPrevious' and method 'onViewClicked'");
    target.imgPrevious = Utils.castView(view, R.id.imgPrevious, "field 'imgPrevious'", ImageView.class);
    imgPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNext, "field 'imgNext' and method 'onViewClicked'");
    target.imgNext = Utils.castView(view, R.id.imgNext, "field 'imgNext'", ImageView.class);
    imgNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.viewpagerAnswer = Utils.findRequiredViewAsType(source, R.id.viewpagerAnswer, "field 'viewpagerAnswer'", ViewPager.class);
    target.imgBmiCalculator = Utils.findRequiredViewAsType(source, R.id.imgBmiCalculator, "field 'imgBmiCalculator'", ImageView.class);
    target.layBmicalculator = Utils.findRequiredViewAsType(source, R.id.layBmicalculator, "field 'layBmicalculator'", LinearLayout.class);
    target.txtPdfName = Utils.findRequiredViewAsType(source, R.id.txtPdfName, "field 'txtPdfName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layDownloadPdf, "field 'layDownloadPdf' and method 'onViewClicked'");
    target.layDownloadPdf = Utils.castView(view, R.id.layDownloadPdf, "field 'layDownloadPdf'", LinearLayout.class);
    layDownloadPdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clearing target first makes a second call throw IllegalStateException instead of clearing
   * again.
   */
  @Override
  public void unbind() {
    AnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.imgHeaderIssue = null;
    target.txtHeadersetIssue = null;
    target.imgHomeIcon = null;
    target.imgPdfDownloadFile = null;
    target.imgPrevious = null;
    target.imgNext = null;
    target.viewpagerAnswer = null;
    target.imgBmiCalculator = null;
    target.layBmicalculator = null;
    target.txtPdfName = null;
    target.layDownloadPdf = null;

    // Listeners are removed from the kept views so later clicks no longer reach the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgHomeIconView.setOnClickListener(null);
    imgHomeIconView = null;
    imgPdfDownloadFileView.setOnClickListener(null);
    imgPdfDownloadFileView = null;
    imgPreviousView.setOnClickListener(null);
    imgPreviousView = null;
    imgNextView.setOnClickListener(null);
    imgNextView = null;
    layDownloadPdfView.setOnClickListener(null);
    layDownloadPdfView = null;
  }
}
