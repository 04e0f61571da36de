/*
 * Page request for collected recipes whose param adds no filter fields.
 */
package com.jalvivan.cookbook.bean;

public class GetStarCookBookListBean extends PageBean<GetStarCookBookListBean.ParamBean> {
    public static class ParamBean {
    }
}
