/*
 * Binds the result screen's toolbar, title, summary text views and answer list from the inflated
 * layout into ExamResultActivity's fields, and clears them again. inject looks up each view by its
 * resource id through ButterKnife's Finder and casts it to the field's type. reset sets the same
 * twelve fields back to null. inject has to run after the layout is set, because every lookup is
 * required.
 */
package com.online.tandav;

import butterknife.ButterKnife;

public class ExamResultActivity$$ViewInjector {
  /**
   * Each findRequiredView call fails with an error naming the quoted field when the id is absent
   * from source. A layout change that drops or renames any of these ids therefore breaks the whole
   * binding rather than leaving one field null.
   */
  public static void inject(ButterKnife.Finder finder, final com.online.tandav.ExamResultActivity target, Object source) {
    target.toolbar = (android.support.v7.widget.Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolTitle = (com.online.tandav.helper.CustomTextMedium) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolTitle'");
    target.totalQuestionTextMedium = (com.online.tandav.helper.CustomTextMedium) finder.findRequiredView(source, R.id.txtTotalQuestion, "field 'totalQuestionTextMedium'");
    target.examNameTextMedium = (com.online.tandav.helper.CustomTextMedium) finder.findRequiredView(source, R.id.txtExamName, "field 'examNameTextMedium'");
    target.fullScoreTextMedium = (com.online.tandav.helper.CustomTextMedium) finder.findRequiredView(source, R.id.tvFullScore, "field 'fullScoreTextMedium'");
    target.examCenterNameTextMedium = (com.online.tandav.helper.CustomTextMedium) finder.findRequiredView(source, R.id.txtCenterName, "field 'examCenterNameTextMedium'");
    target.studentNameTextMedium = (com.online.tandav.helper.CustomTextMedium) finder.findRequiredView(source, R.id.txtStudentName, "field 'studentNameTextMedium'");
    target.userScoreTextMedium = (com.online.tandav.helper.CustomTextMedium) finder.findRequiredView(source, R.id.txtUserScore, "field 'userScoreTextMedium'");
    target.passScoreTextMedium = (com.online.tandav.helper.CustomTextMedium) finder.findRequiredView(source, R.id.txtPassingScore, "field 'passScoreTextMedium'");
    target.passStatusTextMedium = (com.online.tandav.helper.CustomTextMedium) finder.findRequiredView(source, R.id.txtPassingStatus, "field 'passStatusTextMedium'");
    target.examDateTextMedium = (com.online.tandav.helper.CustomTextMedium) finder.findRequiredView(source, R.id.txtExamDate, "field 'examDateTextMedium'");
    target.examRecyclerView = (android.support.v7.widget.RecyclerView) finder.findRequiredView(source, R.id.exam_recycleView, "field 'examRecyclerView'");
  }

  /**
   * Nulls every field that inject assigned, so the activity stops holding references to its views;
   * any field added to inject needs a matching line here.
   */
  public static void reset(com.online.tandav.ExamResultActivity target) {
    target.toolbar = null;
    target.toolTitle = null;
    target.totalQuestionTextMedium = null;
    target.examNameTextMedium = null;
    target.fullScoreTextMedium = null;
    target.examCenterNameTextMedium = null;
    target.studentNameTextMedium = null;
    target.userScoreTextMedium = null;
    target.passScoreTextMedium = null;
    target.passStatusTextMedium = null;
    target.examDateTextMedium = null;
    target.examRecyclerView = null;
  }
}
