/*
 * Binds the six views of the sign-up form to a SignUpActivity and releases them. inject finds each
 * id in source, requires every view to exist, and casts it to the field's type; reset nulls the
 * same six fields. The submit button reuses the btn_login id and fills the field named
 * loginButton, matching the @InjectView annotations in SignUpActivity.
 */
package com.online.tandav.login;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.online.tandav.R;
import com.online.tandav.helper.CustomEditTextMedium;
import com.online.tandav.helper.CustomTextMedium;

// Generated code from Butter Knife. Do not modify!
public class SignUpActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.online.tandav.login.SignUpActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_login, "field 'loginButton'");
    target.loginButton = (Button) view;
    view = finder.findRequiredView(source, R.id.input_password, "field 'passwordCustomEditTextMedium'");
    target.passwordCustomEditTextMedium = (CustomEditTextMedium) view;
    view = finder.findRequiredView(source, R.id.input_email, "field 'emailCustomEditTextMedium'");
    target.emailCustomEditTextMedium = (CustomEditTextMedium) view;
    view = finder.findRequiredView(source, R.id.txtSignIn, "field 'txtSignIn'");
    target.txtSignIn = (CustomTextMedium) view;
    view = finder.findRequiredView(source, R.id.input_name, "field 'nameCustomEditTextMedium'");
    target.nameCustomEditTextMedium = (CustomEditTextMedium) view;
    // confirm_password is the same widget type as the password box, and SignUpActivity compares
    // the text of the two before submitting.
    view = finder.findRequiredView(source, R.id.confirm_password, "field 'confirm_password'");
    target.confirm_password = (CustomEditTextMedium) view;
  }

  /**
   * After reset, any code that reads these fields before inject runs again sees null.
   */
  public static void reset(com.online.tandav.login.SignUpActivity target) {
    target.loginButton = null;
    target.passwordCustomEditTextMedium = null;
    target.emailCustomEditTextMedium = null;
    target.txtSignIn = null;
    target.nameCustomEditTextMedium = null;
    target.confirm_password = null;
  }
}
