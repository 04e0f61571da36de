/*
 * Common reply fields: success means code 200, and msg carries the server's text.
 */
package com.jalvivan.cookbook.base;

public class BaseResponse {
    private int code;
    private String msg;

    public boolean isSuccess() {
        return code == 200;
    }

    public String getMsg() {
        return msg;
    }
}
