/*
 * Renders a dashboard of tiles with the signed-in user's name, email and center id, and routes
 * each tile tap to its feature screen. onCreateView inflates the layout and binds the views.
 * setListener then registers this fragment as the click listener for every tile and fills the text
 * views from Credentials. onClick maps the tapped view's id to an activity, starts it and finishes
 * the host activity, so the dashboard is not left on the back stack.
 */
package com.online.tandav;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.online.tandav.activity.ChannelsActivity;
import com.online.tandav.activity.ContactActivity;
import com.online.tandav.activity.CurrentAffairsActivity;
import com.online.tandav.activity.DPPActivity;
import com.online.tandav.activity.EditorialActivity;
import com.online.tandav.activity.ExamUpdateActivity;
import com.online.tandav.activity.MainTestActivity;
import com.online.tandav.activity.MainTestHistoryActivity;
import com.online.tandav.activity.NoticeActivity;
import com.online.tandav.activity.StoreActivity;
import com.online.tandav.activity.StudyNotesActivity;
import com.online.tandav.activity.TwitchChannelActivity;
import com.online.tandav.activity.VimeoVideosActivity;
import com.online.tandav.activity.VocabularyActivity;
import com.online.tandav.practicesExam.PracticeHistoryActivity;
import com.online.tandav.practicesExam.PracticeTestActivity;
import com.online.tandav.untils.Credentials;

/**
 * One listener serves all sixteen tiles; the view id picks the destination in onClick.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

    /**
     * Each tile is a LinearLayout bound by id, and onClick switches on the same ids, so an id
     * change must be made in both places.
     */
    @InjectView(R.id.layPracticeTest)
    LinearLayout practiceTest;
    @InjectView(R.id.layPracticeHistoryTest)
    LinearLayout practiceTestHistory;
    @InjectView(R.id.layMainTest)
    LinearLayout mainTest;
    @InjectView(R.id.layMainHistoryTest)
    LinearLayout mainHistoryTest;
    @InjectView(R.id.layExamUpdate)
    LinearLayout examUpdate;
    @InjectView(R.id.layVocabulary)
    LinearLayout vocabulary;
    @InjectView(R.id.layEditorial)
    LinearLayout editorial;
    @InjectView(R.id.layCurrentAffairs)
    LinearLayout currentAffairs;
    @InjectView(R.id.layNotice)
    LinearLayout noticeLinearLayout;
    @InjectView(R.id.layContact)
    LinearLayout contactLinearLayout;
    @InjectView(R.id.layLiveClasses)
    LinearLayout liveClass;
    @InjectView(R.id.layMyVideos)
    LinearLayout myVideos;
    @InjectView(R.id.layDPP)
    LinearLayout dpp;
    @InjectView(R.id.layStudyNotes)
    LinearLayout studyNotes;
    @InjectView(R.id.layVimeoVideos)
    LinearLayout vimeoVideos;
    @InjectView(R.id.layOnlineStore)
    LinearLayout onlineStore;

    /**
     * Filled once in setListener from stored credentials; they are not refreshed while this view
     * exists.
     */
    @InjectView(R.id.userName)
    TextView userName;
    @InjectView(R.id.txtId)
    TextView centerId;
    @InjectView(R.id.txtEmail)
    TextView email;


    /**
     * Holds the root view from the last onCreateView; onClick's parameter of the same name shadows
     * it.
     */
    View view = null;


    /**
     * The framework re-creates fragments through this no-argument constructor, so any inputs must
     * arrive through a Bundle, not through constructor parameters.
     */
    public HomeFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to container itself.
        view = inflater.inflate(R.layout.new_dashboard, container, false);

        // Binding must finish before setListener, because setListener dereferences every injected
        // field.
        ButterKnife.inject(this, view);
        setListener();

        return view;
    }

    /**
     * A tile added to the layout needs both an injected field and a line here, or taps on it never
     * reach onClick.
     */
    private void setListener() {
        practiceTest.setOnClickListener(this);
        practiceTestHistory.setOnClickListener(this);
        mainTest.setOnClickListener(this);
        mainHistoryTest.setOnClickListener(this);
        currentAffairs.setOnClickListener(this);
        examUpdate.setOnClickListener(this);
        vocabulary.setOnClickListener(this);
        editorial.setOnClickListener(this);
        noticeLinearLayout.setOnClickListener(this);
        contactLinearLayout.setOnClickListener(this);
        liveClass.setOnClickListener(this);
        myVideos.setOnClickListener(this);
        dpp.setOnClickListener(this);
        studyNotes.setOnClickListener(this);
        vimeoVideos.setOnClickListener(this);
        onlineStore.setOnClickListener(this);

        // The Credentials reads use the host activity as context, so this must run while the
        // fragment is attached, as it is during onCreateView.
        userName.setText(Credentials.getUserName(getActivity()));
        email.setText(Credentials.getUserEmail(getActivity()));
        centerId.setText(Credentials.getCenterId(getActivity()));
    }

    /**
     * Each case starts the mapped screen and then calls finish on the host activity, so leaving
     * that screen does not return to this dashboard. Two tiles map to differently named screens:
     * layLiveClasses opens TwitchChannelActivity and layMyVideos opens ChannelsActivity.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.layContact:
                startActivity(new Intent(getActivity(), ContactActivity.class));
                getActivity().finish();
                break;

            case R.id.layCurrentAffairs:
                startActivity(new Intent(getActivity(), CurrentAffairsActivity.class));
                getActivity().finish();
                break;

            case R.id.layDPP:
                startActivity(new Intent(getActivity(), DPPActivity.class));
                getActivity().finish();
                break;

            case R.id.layEditorial:
                startActivity(new Intent(getActivity(), EditorialActivity.class));
                getActivity().finish();
                break;

            case R.id.layExamUpdate:
                startActivity(new Intent(getActivity(), ExamUpdateActivity.class));
                getActivity().finish();
                break;

            case R.id.layLiveClasses:
                startActivity(new Intent(getActivity(), TwitchChannelActivity.class));
                getActivity().finish();
                break;

            case R.id.layMainHistoryTest:
                startActivity(new Intent(getActivity(), MainTestHistoryActivity.class));
                getActivity().finish();
                break;

            case R.id.layMainTest:
                startActivity(new Intent(getActivity(), MainTestActivity.class));
                getActivity().finish();
                break;

            case R.id.layMyVideos:
                startActivity(new Intent(getActivity(), ChannelsActivity.class));
                getActivity().finish();
                break;

            case R.id.layNotice:
                startActivity(new Intent(getActivity(), NoticeActivity.class));
                getActivity().finish();
                break;

            case R.id.layOnlineStore:
                startActivity(new Intent(getActivity(), StoreActivity.class));
                getActivity().finish();
                break;

            case R.id.layPracticeHistoryTest:
                startActivity(new Intent(getActivity(), PracticeHistoryActivity.class));
                getActivity().finish();
                break;

            case R.id.layPracticeTest:
                startActivity(new Intent(getActivity(), PracticeTestActivity.class));
                getActivity().finish();
                break;

            case R.id.layStudyNotes:
                startActivity(new Intent(getActivity(), StudyNotesActivity.class));
                getActivity().finish();
                break;

            case R.id.layVimeoVideos:
                startActivity(new Intent(getActivity(), VimeoVideosActivity.class));
                getActivity().finish();
                break;

            case R.id.layVocabulary:
                startActivity(new Intent(getActivity(), VocabularyActivity.class));
                getActivity().finish();
                break;

            // Ids without a case, such as a click from a view not registered in setListener, are
            // ignored.
            default:
                break;
        }
    }
}
