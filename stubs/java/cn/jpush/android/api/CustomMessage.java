/* Stand-in for the JPush SDK's custom (in-app) message (see JPushInterface). */
package cn.jpush.android.api;

public class CustomMessage {
    public String title;
    public String extra;
}
