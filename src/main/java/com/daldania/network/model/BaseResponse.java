package com.daldania.network.model;

/**
 * Body of every server answer: a code, a message and the data. The tag is set on the client to
 * tell requests apart and is not part of the JSON.
 */
public class BaseResponse<T> {

    private int code;
    private String message;
    private T data;
    private transient Object tag;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
