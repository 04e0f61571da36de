/*
 * Account reply whose result, filled by Gson, gives the account's id, level and due time as the
 * server sends them.
 */
package com.jalvivan.cookbook.response;

import com.jalvivan.cookbook.base.BaseResponse;

public class AccountInformationResponse extends BaseResponse {
    private AccountInformationInfo result;

    public AccountInformationInfo getResult() {
        return result;
    }

    public static class AccountInformationInfo {
        private String id;
        private int level;
        private String dueTime;

        public String getId() {
            return id;
        }

        public int getLevel() {
            return level;
        }

        public String getDueTime() {
            return dueTime;
        }
    }
}
