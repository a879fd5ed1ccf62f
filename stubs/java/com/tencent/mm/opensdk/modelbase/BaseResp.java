/*
 * Stand-in for the WeChat OpenSDK (see openapi/WXAPIFactory): the WeChat app's answer to a request.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;

    public abstract int getType();

    public static final class ErrCode {
        public static final int ERR_OK = 0;
        public static final int ERR_COMM = -1;
        public static final int ERR_USER_CANCEL = -2;

        private ErrCode() {
        }
    }
}
