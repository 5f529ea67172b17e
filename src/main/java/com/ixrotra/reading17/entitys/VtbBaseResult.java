package com.ixrotra.reading17.entitys;

/** The data server's answer: {code, msg, data}. */
public class VtbBaseResult {

    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
