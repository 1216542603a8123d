/*
 * Holds a server response in three parts: a status code, a payload of type T and a message. Until
 * they are set, code is 0 and the other two are null.
 */
package com.zenleno.libbase.server.entity;

/**
 * The server's envelope: code, data, message.
 */
public class ServerResult<T> {
    private int code;
    private T data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
