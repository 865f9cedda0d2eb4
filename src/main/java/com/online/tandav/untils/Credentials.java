/*
 * Stores the student's details as strings in one private SharedPreferences file and reads some of
 * them back. Each save writes a single key using apply. apply updates the in-memory values at once
 * and writes to disk in the background, so a read right after a save in the same process sees the
 * new value. The getters return an empty string when nothing has been saved, and false for the
 * login flag.
 */
package com.online.tandav.untils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The logged-in student's details, kept in SharedPreferences. Each value has one key, so what
 * LoginActivity saves is what the other screens read.
 */
public class Credentials {

    /**
     * The name of the preferences file. Code that reads the file directly, such as the auth_token
     * check in LoginSignUpTest, must use this same name.
     */
    private static final String PREFS = "credentials";
    // The keys that are both saved and read.
    private static final String KEY_USER_EMAIL = "user_email";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_CENTER_ID = "center_id";
    private static final String KEY_USER_LOGIN = "user_login";

    /**
     * Within a process, getSharedPreferences returns the same instance for the same name, so all
     * saves and reads share one view of the values.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void save(String key, String value, Context context) {
        // apply returns nothing and writes to disk asynchronously. By contrast, commit blocks and
        // returns whether the write succeeded.
        prefs(context).edit().putString(key, value).apply();
    }

    public static void SaveUserID(String value, Context context) {
        save("user_id", value, context);
    }

    public static void SaveUserEmail(String value, Context context) {
        save(KEY_USER_EMAIL, value, context);
    }

    public static String getUserEmail(Context context) {
        return prefs(context).getString(KEY_USER_EMAIL, "");
    }

    public static void SaveUserPassword(String value, Context context) {
        save("user_password", value, context);
    }

    public static void SaveUserName(String value, Context context) {
        save(KEY_USER_NAME, value, context);
    }

    public static String getUserName(Context context) {
        return prefs(context).getString(KEY_USER_NAME, "");
    }

    public static void SaveCenterId(String value, Context context) {
        save(KEY_CENTER_ID, value, context);
    }

    public static String getCenterId(Context context) {
        return prefs(context).getString(KEY_CENTER_ID, "");
    }

    public static void SaveUserFather(String value, Context context) {
        save("user_father", value, context);
    }

    public static void SaveUserMother(String value, Context context) {
        save("user_mother", value, context);
    }

    public static void SaveUserPhone(String value, Context context) {
        save("user_phone", value, context);
    }

    public static void SaveUserDob(String value, Context context) {
        save("user_dob", value, context);
    }

    public static void SaveUserAddress(String value, Context context) {
        save("user_address", value, context);
    }

    public static void SaveAuthToken(String value, Context context) {
        save("auth_token", value, context);
    }

    /**
     * The login flag is stored as a boolean under its own key. getSaveUserLogin reads it with
     * false as the default, so a fresh install counts as logged out.
     */
    public static void SaveuserLogin(boolean value, Context context) {
        prefs(context).edit().putBoolean(KEY_USER_LOGIN, value).apply();
    }

    public static boolean getSaveUserLogin(Context context) {
        return prefs(context).getBoolean(KEY_USER_LOGIN, false);
    }
}
