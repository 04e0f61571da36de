package com.jalvivan.cookbook.bean;

public class GetResBean extends PageBean<GetResBean.ParamBean> {
    public static class ParamBean {
        /**
         * The recipe type; empty means every type.
         */
        private String type;

        public void setType(String type) {
            this.type = type;
        }
    }
}
