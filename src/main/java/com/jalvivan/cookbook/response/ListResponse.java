/*
 * Reply carrying a list of rows; Gson leaves list null when the reply has none.
 */
package com.jalvivan.cookbook.response;

import com.jalvivan.cookbook.base.BaseResponse;

import java.util.List;

public class ListResponse<T> extends BaseResponse {
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
