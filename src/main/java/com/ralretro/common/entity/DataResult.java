package com.ralretro.common.entity;

/**
 * The envelope of every backend answer: retCd 0 is success, any other value a failure described
 * by errorMessage.
 */
public class DataResult<T> {
    private int retCd;
    private String errorMessage;
    private T data;

    public int getRetCd() {
        return retCd;
    }

    public void setRetCd(int retCd) {
        this.retCd = retCd;
    }

    public boolean isSuccess() {
        return retCd == 0;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
