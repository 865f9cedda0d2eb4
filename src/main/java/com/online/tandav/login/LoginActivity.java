/*
 * Login screen that checks the email and password fields are filled, then sends them with a device
 * token as a GET query. On a "success" reply it saves the returned student profile and a login
 * flag through Credentials, then opens DrawerActivity. A failure status shows the server's
 * message, while a network error or an unparseable reply shows a generic toast. The progress
 * dialog opens before the request and is dismissed on each reply path. The request queue is
 * created once per activity and stopped in onDestroy.
 */
package com.online.tandav.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.online.tandav.R;
import com.online.tandav.drawer.DrawerActivity;
import com.online.tandav.helper.CustomEditTextMedium;
import com.online.tandav.helper.CustomTextMedium;
import com.online.tandav.untils.Credentials;
import com.online.tandav.untils.Installation;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Class LoginActivity.
 *
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * The Login button.
     */
    @InjectView(R.id.btn_login)
    Button loginButton;
    /**
     * The Password custom edit text medium.
     */
    @InjectView(R.id.input_password)
    CustomEditTextMedium passwordCustomEditTextMedium;
    /**
     * The Email custom edit text medium.
     */
    @InjectView(R.id.input_email)
    CustomEditTextMedium emailCustomEditTextMedium;
    /**
     * The Txt sign up.
     */
    @InjectView(R.id.txtSignUp)
    CustomTextMedium txtSignUp;
    /**
     * The progress dialog.
     */
    ProgressDialog dialog;
    /**
     * Null until the first login attempt creates it, and reused for later attempts.
     */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_login);
        // Must run after setContentView so the views exist; setListener relies on the injected
        // fields being non-null.
        ButterKnife.inject(this);
        setListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            // Stopping the queue halts its dispatchers, so queued requests do not run for a
            // destroyed screen.
            requestQueue.stop();
        }
    }

    /**
     * Sets the listener.
     */
    private void setListener() {
        loginButton.setOnClickListener(this);
        txtSignUp.setOnClickListener(this);
    }


    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View) */

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // Email is checked first, so with both fields empty only the email toast shows.
                // length() counts characters, so a field of spaces passes.
                if (emailCustomEditTextMedium.length() == 0) {
                    Toast.makeText(LoginActivity.this, "Email field is empty.", Toast.LENGTH_SHORT).show();
                } else if (passwordCustomEditTextMedium.length() == 0) {
                    Toast.makeText(LoginActivity.this, "Password field is empty.", Toast.LENGTH_SHORT).show();
                }else {
                    postData();
                }

                break;
            case R.id.txtSignUp:
                Intent signUp = new Intent(this,SignUpActivity.class);
                startActivity(signUp);
                // Finishing here leaves no login screen below sign-up; SignUpActivity reopens
                // login itself when back is pressed.
                finish();
                break;
        }
    }

    private void postData() {

        // The dialog is shown before any work, and each reply path below calls showDialog(false)
        // to close it.
        showDialog(true);
        final String username = emailCustomEditTextMedium.getText().toString();
        final String password = passwordCustomEditTextMedium.getText().toString();
        Installation installation = new Installation();

        // This value is appended to the query as-is and, after a successful login, saved along
        // with the profile.
        final String authToken = installation.id(LoginActivity.this);


        // Uri.encode percent-encodes the username and password so reserved characters survive in
        // the query: "a b@c" becomes "a%20b%40c".
        StringRequest stringRequest = new StringRequest(
                Request.Method.GET, "http://api.exam-backend.example/Api/Login?userName=" + Uri.encode(username) + "&password=" + Uri.encode(password) + "&authtoken=" + authToken,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i("Response Login::", "Response Login received");
                        try {
                            JSONObject jResponse = new JSONObject(response);
                            // optString yields "" for a missing key, so a reply without status
                            // takes the failure branch and may show an empty message.
                            String mStatus = jResponse.optString("status");
                            String mErrorMessage = jResponse.optString("message");
                            if (mStatus.equals("success")) {
                                showDialog(false);

                                // getJSONObject throws when data is absent, which lands in the
                                // catch below with the generic failure toast.
                                JSONObject jResultData = jResponse.getJSONObject("data");
                                String mStudentId = jResultData.optString("student_id");
                                String mStudentName = jResultData.optString("student_name");
                                String mStudentEmail = jResultData.optString("student_email");
                                String mStudentFather = jResultData.optString("student_father");
                                String mStudentMother = jResultData.optString("student_mother");
                                String mStudentPhone = jResultData.optString("student_phone");
                                String mStudentDob = jResultData.optString("student_dob");
                                String mStudentAddress = jResultData.optString("student_address");
                                String mCenterId = jResultData.optString("center_id");
                                // The stored password comes from the reply, not from what was
                                // typed.
                                String mPassword = jResultData.optString("password");

                                Log.i(">>", "mStudentId: " + mStudentId);
                                // Each profile field is saved separately, and the login flag is
                                // written last, after all the other values.
                                Credentials.SaveUserID(mStudentId, LoginActivity.this);

                                Credentials.SaveUserEmail(mStudentEmail, LoginActivity.this);
                                Credentials.SaveUserPassword(mPassword, LoginActivity.this);
                                Credentials.SaveUserName(mStudentName, LoginActivity.this);
                                Credentials.SaveCenterId(mCenterId, LoginActivity.this);
                                Credentials.SaveUserFather(mStudentFather, LoginActivity.this);
                                Credentials.SaveUserMother(mStudentMother, LoginActivity.this);
                                Credentials.SaveUserPhone(mStudentPhone, LoginActivity.this);
                                Credentials.SaveUserDob(mStudentDob, LoginActivity.this);
                                Credentials.SaveUserAddress(mStudentAddress, LoginActivity.this);
                                Credentials.SaveAuthToken(authToken, LoginActivity.this);
                                Credentials.SaveuserLogin(true, LoginActivity.this);

                                Toast.makeText(LoginActivity.this, "User successfully login..!", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(LoginActivity.this, DrawerActivity.class);
                                startActivity(intent);
                                // Finishing here keeps back from the drawer from returning to the
                                // login form.
                                finish();
                            } else {
                                showDialog(false);
                                Toast.makeText(LoginActivity.this, mErrorMessage, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showDialog(false);
                            Toast.makeText(LoginActivity.this, "Login failed. Please try again.", Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showDialog(false);
                        Toast.makeText(LoginActivity.this, "Login failed. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                }) {
            // The empty map adds no form fields, so everything travels in the URL.
            @Override
            protected Map<String,String> getParams() throws AuthFailureError {
                Map<String,String> params = new HashMap<String, String>();
                return params;
            }
        };
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(LoginActivity.this);
        }
        requestQueue.add(stringRequest);
        // The timeout is 500000 ms, about eight minutes, with zero retries, so each login is
        // attempted once. The policy is set right after the request is queued.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    /**
     * Show dialog.
     *
     * @param toggle the toggle
     */
    private void showDialog(boolean toggle) {
        if (toggle) {
            // A new dialog is created and already displayed by ProgressDialog.show, and it
            // replaces the field on each call.
            dialog = ProgressDialog.show(LoginActivity.this, "", "Loading.....");
            dialog.show();
        } else {
            // Assumes an earlier showDialog(true) has set the dialog.
            dialog.dismiss();
        }
    }


}
