/*
 * Login request body, sent with the sign-in details as param.
 */
package com.jalvivan.cookbook.dragger.bean;

public class User {
    private UserInfo param;

    public void setParam(UserInfo param) {
        this.param = param;
    }
}
