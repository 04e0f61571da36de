/*
 * Loads the recipe list and switches a recipe's collected state for its view. Both calls go
 * through the base class's send and report back to the view's httpCallback.
 */
package com.jalvivan.cookbook.ui.activity.presenter;

import com.jalvivan.cookbook.base.BasePresenter;
import com.jalvivan.cookbook.bean.GetResBean;
import com.jalvivan.cookbook.ui.activity.contract.NailFragFragmentContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class NailFragFragmentPresenter extends BasePresenter<NailFragFragmentContract.View> {
    @Inject
    public NailFragFragmentPresenter() {
    }

    public void getResList(GetResBean getResBean) {
        send(api().getResList(getResBean), response -> mView.httpCallback(response));
    }

    /**
     * star "1" collects the recipe, "2" uncollects it.
     */
    public void changeCollect(String id, String star) {
        // The body is a plain map with two keys: id names the recipe, and star carries the value
        // described above, sent unchanged as a string.
        Map<String, String> body = new HashMap<>();
        body.put("id", id);
        body.put("star", star);
        send(api().changeCollect(body), response -> mView.httpCallback(response));
    }
}
