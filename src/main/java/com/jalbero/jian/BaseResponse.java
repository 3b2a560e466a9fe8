/*
 * Holds the outcome of one request: BaseRequest sets the HTTP status, and each subclass's
 * parseData fills the message, raw body and data from the body text.
 */
package com.jalbero.jian;

import java.util.List;

public abstract class BaseResponse<T> {

    private String msg;
    private String response;
    /**
     * Starts as the HTTP status; parseData may overwrite it with the body's code, and isSuccess()
     * tests whichever value is current against 200.
     */
    private int resultCode;
    protected T data;
    protected List<T> listData;

    protected static final int STATUS_OK = 200;

    public abstract void parseData(String responseStr);

    public boolean isSuccess() {
        return  STATUS_OK == resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getResponse() {
        return response;
    }

    public T getData() {
        return data;
    }

    public List<T> getListData() {
        return listData;
    }
}
