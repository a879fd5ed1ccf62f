/*
 * Stand-in for the JPush SDK (not served by any registry here), with only the members the app
 * calls. init gives this install a registration id, kept in the app's preferences as the SDK keeps
 * its own; before init the id is empty, as with the SDK. No push server is contacted: a push
 * reaches the app as the SDK hands it over, a broadcast to the app's JPushMessageReceiver with
 * one of the actions below and the push's fields as extras (a run sends it, see
 * JPushMessageReceiver.onReceive).
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {
    private static final String PREFS = "jpush_stand_in";

    /** A custom (in-app) message arrived: extras EXTRA_TITLE, EXTRA_EXTRA (JSON text). */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    /** The user opened a notification: extra EXTRA_EXTRA (the notification's extras, JSON text). */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    public static void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!prefs.contains("registrationId")) {
            prefs.edit().putString("registrationId",
                    UUID.randomUUID().toString().replace("-", "").substring(0, 19)).apply();
        }
    }

    public static String getRegistrationID(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("registrationId", "");
    }
}
