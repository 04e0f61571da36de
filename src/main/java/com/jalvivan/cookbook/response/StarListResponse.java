/*
 * Collected-recipe reply whose rows share the recipe row fields.
 */
package com.jalvivan.cookbook.response;

public class StarListResponse extends ListResponse<StarListResponse.ListBean> {
    public static class ListBean extends ResourceResponse.ListBean {
    }
}
