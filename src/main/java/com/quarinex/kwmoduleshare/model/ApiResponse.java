/*
 * Plain holder for a response with an integer code, a string data payload and a message; a new
 * instance has code 0 and both strings null.
 */
package com.quarinex.kwmoduleshare.model;

public class ApiResponse {

    private int code;
    private String data;
    private String message;

    public ApiResponse() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
