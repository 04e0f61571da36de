package com.jalvivan.cookbook.bean;

/**
 * A page request: page pageNum, counted from 1, of pageSize items, filtered by param.
 */
public class PageBean<P> {
    private int pageNum;
    private int pageSize;
    private P param;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setParam(P param) {
        this.param = param;
    }
}
