/*
 * Carries a login request or its result: a credential code with its login type, plus message,
 * password, status and union id, all reached through plain getters and setters.
 */
package com.ralretro.common.entity;

public class Login {

    /**
     * Status values for the status field: 1 for success and 0 for failure. A Login whose status
     * was never set also reads 0, because int fields default to zero.
     */
    public static final int STATUS_AUTH_SUCCESS = 1;
    public static final int STATUS_AUTH_FAIL = 0;

    //手机号码 == 0
    //微信授权码 == 1
    //QQ授权码 == 4
    public static final int TYPE_PHONE = 0;
    public static final int TYPE_WX = 1;
    public static final int TYPE_QQ = 4;
    public static final int TYPE_DY = 10;
    public static final int TYPE_HW = 11;
    public static final int TYPE_OPPO = 12;
    /**
     * -1 lies outside the other type values, which are all zero or positive.
     */
    public static final int TYPE_GHOST = -1;


    private String code;
    private String msg;
    private String password;
    private int status;
    private int type;
    private String unionId;

    /**
     * Sets only code and type; the other fields stay null or zero until their setters run.
     */
    public Login(String code, int type) {
        this.code = code;
        this.type = type;
    }

    /**
     * Leaves every field at its default, so type reads 0, the same value as TYPE_PHONE.
     */
    public Login() {
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getPassword() {
        return password;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
