/*
 * Binds the login screen's four views to fields of a LoginActivity and clears them again. inject
 * looks up each id in source through the finder and casts the view to the field's declared type,
 * so a layout view of another type fails with a ClassCastException. reset sets all four fields
 * back to null.
 */
package com.online.tandav.login;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.online.tandav.R;
import com.online.tandav.helper.CustomEditTextMedium;
import com.online.tandav.helper.CustomTextMedium;

// Generated code from Butter Knife. Do not modify!
public class LoginActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.online.tandav.login.LoginActivity target, Object source) {
    View view;
    // The quoted field name only describes the field in the error raised when the required view is
    // absent.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'loginButton'");
    target.loginButton = (Button) view;
    view = finder.findRequiredView(source, R.id.input_password, "field 'passwordCustomEditTextMedium'");
    target.passwordCustomEditTextMedium = (CustomEditTextMedium) view;
    view = finder.findRequiredView(source, R.id.input_email, "field 'emailCustomEditTextMedium'");
    target.emailCustomEditTextMedium = (CustomEditTextMedium) view;
    view = finder.findRequiredView(source, R.id.txtSignUp, "field 'txtSignUp'");
    target.txtSignUp = (CustomTextMedium) view;
  }

  public static void reset(com.online.tandav.login.LoginActivity target) {
    target.loginButton = null;
    target.passwordCustomEditTextMedium = null;
    target.emailCustomEditTextMedium = null;
    target.txtSignUp = null;
  }
}
