/*
 * Declares injection for four activities. Each one's initInject calls the matching method, and
 * DaggerActivityComponent supplies the presenters.
 */
package com.jalvivan.cookbook.dragger.component;

import com.jalvivan.cookbook.ui.MainActivity;
import com.jalvivan.cookbook.ui.activity.AddFriendsActivity;
import com.jalvivan.cookbook.ui.activity.BrowserRecordActivity;
import com.jalvivan.cookbook.ui.activity.LoginActivity;

import dagger.Component;

@Component
public interface ActivityComponent {
    void inject(MainActivity mainActivity);

    void inject(BrowserRecordActivity browserRecordActivity);

    void inject(AddFriendsActivity addFriendsActivity);

    void inject(LoginActivity loginActivity);
}
