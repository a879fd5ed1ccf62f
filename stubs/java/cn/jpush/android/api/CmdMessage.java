/* Stand-in for the JPush SDK's command message (see JPushInterface). */
package cn.jpush.android.api;

import android.os.Bundle;

public class CmdMessage {
    public Bundle extra = new Bundle();
}
