/*
 * Login reply; LoginActivity saves result as the token when it is present.
 */
package com.jalvivan.cookbook.response;

import com.jalvivan.cookbook.base.BaseResponse;

public class LoginResponse extends BaseResponse {
    /**
     * The token for later requests.
     */
    private String result;

    public String getResult() {
        return result;
    }
}
