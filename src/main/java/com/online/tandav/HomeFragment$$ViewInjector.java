/*
 * Binds HomeFragment's sixteen menu tiles and three user-info text views from the dashboard view
 * passed as source, and clears them again. inject resolves each id through ButterKnife's Finder
 * and casts the view to LinearLayout or TextView. reset nulls the same nineteen fields. The
 * ButterKnife.inject(this, view) call in HomeFragment.onCreateView binds through this class before
 * any listeners are attached.
 */
package com.online.tandav;

import butterknife.ButterKnife;

public class HomeFragment$$ViewInjector {
  /**
   * Every lookup is required: if the dashboard layout lacks one of these ids, findRequiredView
   * fails with a message naming the quoted field. Every tile and text view must therefore exist in
   * any layout used with HomeFragment.
   */
  public static void inject(ButterKnife.Finder finder, final com.online.tandav.HomeFragment target, Object source) {
    // The casts rely on the layout declaring each tile as a LinearLayout; a view of another type
    // fails with ClassCastException at this point.
    target.practiceTest = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.layPracticeTest, "field 'practiceTest'");
    target.practiceTestHistory = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.layPracticeHistoryTest, "field 'practiceTestHistory'");
    target.mainTest = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.layMainTest, "field 'mainTest'");
    target.mainHistoryTest = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.layMainHistoryTest, "field 'mainHistoryTest'");
    target.examUpdate = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.layExamUpdate, "field 'examUpdate'");
    target.vocabulary = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.layVocabulary, "field 'vocabulary'");
    target.editorial = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.layEditorial, "field 'editorial'");
    target.currentAffairs = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.layCurrentAffairs, "field 'currentAffairs'");
    target.noticeLinearLayout = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.layNotice, "field 'noticeLinearLayout'");
    target.contactLinearLayout = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.layContact, "field 'contactLinearLayout'");
    target.liveClass = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.layLiveClasses, "field 'liveClass'");
    target.myVideos = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.layMyVideos, "field 'myVideos'");
    target.dpp = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.layDPP, "field 'dpp'");
    target.studyNotes = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.layStudyNotes, "field 'studyNotes'");
    target.vimeoVideos = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.layVimeoVideos, "field 'vimeoVideos'");
    target.onlineStore = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.layOnlineStore, "field 'onlineStore'");
    // HomeFragment fills these three text views from stored credentials after binding; centerId is
    // read from the txtId view.
    target.userName = (android.widget.TextView) finder.findRequiredView(source, R.id.userName, "field 'userName'");
    target.centerId = (android.widget.TextView) finder.findRequiredView(source, R.id.txtId, "field 'centerId'");
    target.email = (android.widget.TextView) finder.findRequiredView(source, R.id.txtEmail, "field 'email'");
  }

  /**
   * Releases every bound view reference so the fragment does not keep the old view tree alive;
   * keep this list in step with inject.
   */
  public static void reset(com.online.tandav.HomeFragment target) {
    target.practiceTest = null;
    target.practiceTestHistory = null;
    target.mainTest = null;
    target.mainHistoryTest = null;
    target.examUpdate = null;
    target.vocabulary = null;
    target.editorial = null;
    target.currentAffairs = null;
    target.noticeLinearLayout = null;
    target.contactLinearLayout = null;
    target.liveClass = null;
    target.myVideos = null;
    target.dpp = null;
    target.studyNotes = null;
    target.vimeoVideos = null;
    target.onlineStore = null;
    target.userName = null;
    target.centerId = null;
    target.email = null;
  }
}
