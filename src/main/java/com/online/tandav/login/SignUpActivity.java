/*
 * Registration screen that validates name, email, password and a matching confirmation in that
 * order. It then posts them as a JSON body with fixed batch and center ids. A "success" status
 * shows the server message and moves to LoginActivity. Any other status, or a network error,
 * leaves the form open with a toast. Back and the sign-in link both replace this screen with
 * LoginActivity. The request queue is made on the first submit and stopped in onDestroy.
 */
package com.online.tandav.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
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
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.online.tandav.R;
import com.online.tandav.helper.CustomEditTextMedium;
import com.online.tandav.helper.CustomTextMedium;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Class SignUpActivity.
 *
 */
public class SignUpActivity extends AppCompatActivity implements View.OnClickListener{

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
     * The Txt sign in.
     */
    @InjectView(R.id.txtSignIn)
    CustomTextMedium txtSignIn;
    /**
     * The progress dialog.
     */
    ProgressDialog dialog;
    /**
     * Null until the first submit, then reused for later ones.
     */
    RequestQueue queue;

    @InjectView(R.id.input_name)
    CustomEditTextMedium nameCustomEditTextMedium;
    @InjectView(R.id.confirm_password)
    CustomEditTextMedium confirm_password;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        ButterKnife.inject(this);
        setListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (queue != null) {
            queue.stop();
        }
    }

    /**
     * Sets the listener.
     */
    private void setListener() {
        loginButton.setOnClickListener(this);
        txtSignIn.setOnClickListener(this);
    }


    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View) */

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // Checks run top to bottom and stop at the first failure, so only one toast shows
                // per tap.
                if (nameCustomEditTextMedium.length() == 0) {
                    Toast.makeText(SignUpActivity.this, "User Name field is empty.", Toast.LENGTH_SHORT).show();
                }
                else if (emailCustomEditTextMedium.length() == 0) {
                    Toast.makeText(SignUpActivity.this, "Email field is empty.", Toast.LENGTH_SHORT).show();
                } else if (passwordCustomEditTextMedium.length() == 0) {
                    Toast.makeText(SignUpActivity.this, "Password field is empty.", Toast.LENGTH_SHORT).show();
                } else if (confirm_password.length() == 0) {
                    Toast.makeText(SignUpActivity.this, "Confirm Password field is empty.", Toast.LENGTH_SHORT).show();
                } else if(!confirm_password.getText().toString().equals(passwordCustomEditTextMedium.getText().toString())){
                    Toast.makeText(SignUpActivity.this, "Confirm password is not match", Toast.LENGTH_SHORT).show();
                }else {
                    postData();
                }

                break;
            case R.id.txtSignIn:
                Intent signIn = new Intent(this,LoginActivity.class);
                startActivity(signIn);
                finish();
                break;
        }
    }
    private void postData() {

        showDialog(true);

        // put only throws for a null key or a non-finite number, which cannot happen with these
        // string values.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("student_name", nameCustomEditTextMedium.getText().toString());
            jsonParams.put("student_email",emailCustomEditTextMedium.getText().toString() );
            // The confirmation is sent as the password; validation has already made it equal to
            // the password field.
            jsonParams.put("password",confirm_password.getText().toString());
            // These fixed values are sent with every registration whatever the user entered.
            jsonParams.put("batch_id", "113");
            jsonParams.put("center_id", "323");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Send request
        if (queue == null) {
            queue = Volley.newRequestQueue(SignUpActivity.this);
        }
        JsonObjectRequest myRequest = new JsonObjectRequest(Request.Method.POST,
                "http://api.exam-backend.example/api/Register",
                jsonParams,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String mStatus = response.optString("status");
                        String mMessage = response.optString("message");
                        // optString gives "" for a missing status, which counts as failure; the
                        // server message is shown in both branches.
                        if (mStatus.equals("success")) {
                            showDialog(false);
                            Toast.makeText(SignUpActivity.this,mMessage,Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(SignUpActivity.this, LoginActivity.class);
                            startActivity(intent);
                            // Finishing drops the filled form, so back from login does not return
                            // to it.
                            finish();
                        } else {
                            showDialog(false);
                            Toast.makeText(SignUpActivity.this, mMessage, Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showDialog(false);
                        Toast.makeText(SignUpActivity.this, "Sign up failed. Please try again.", Toast.LENGTH_LONG).show();
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // No extra headers are added; JsonObjectRequest supplies the JSON content type
                // itself.
                HashMap<String,String> headers = new HashMap<String,String>();
                return headers;
            }
        };
        queue.add(myRequest);
        // The timeout is 500000 ms with zero retries, so each registration is posted once.
        myRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    }

    /**
     * Show dialog.
     *
     * @param toggle the toggle
     */
    private void showDialog(boolean toggle) {
        if (toggle) {
            dialog = ProgressDialog.show(SignUpActivity.this, "", "Loading.....");
            dialog.show();
        } else {
            // Requires the dialog set by an earlier showDialog(true).
            dialog.dismiss();
        }
    }


    @Override
    public void onBackPressed() {
        // super finishes this activity, and starting LoginActivity afterwards brings back a login
        // screen. LoginActivity finished itself when it opened sign-up, so none remains below this
        // one.
        super.onBackPressed();
        Intent intent=new Intent(SignUpActivity.this,LoginActivity.class);
        startActivity(intent);
        finish();
    }
}
