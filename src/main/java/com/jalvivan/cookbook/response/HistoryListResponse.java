/*
 * History page reply whose rows have the same fields as recipe rows.
 */
package com.jalvivan.cookbook.response;

public class HistoryListResponse extends ListResponse<HistoryListResponse.ListBean> {
    public static class ListBean extends ResourceResponse.ListBean {
    }
}
