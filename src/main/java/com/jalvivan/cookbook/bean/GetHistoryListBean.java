/*
 * Page request for browsing history whose param adds no filter fields.
 */
package com.jalvivan.cookbook.bean;

public class GetHistoryListBean extends PageBean<GetHistoryListBean.ParamBean> {
    public static class ParamBean {
    }
}
