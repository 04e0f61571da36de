/*
 * Base for screens paired with a presenter. onCreate sets the layout from getLayout, has the
 * subclass fill mPresenter through initInject, then attaches the activity as the presenter's view.
 * Views and data are set up later, in initViewAndData. onDestroy detaches the view, so replies
 * that arrive afterwards are dropped by BasePresenter.send.
 */
package com.jalvivan.cookbook.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.jalvivan.cookbook.R;
import com.jalvivan.cookbook.dragger.component.ActivityComponent;
import com.jalvivan.cookbook.dragger.component.DaggerActivityComponent;
import com.jalvivan.cookbook.utils.MySharedPreferences;

import javax.inject.Inject;

public abstract class BaseMvpActivity<T extends BasePresenter> extends BaseActivity {
    @Inject
    protected T mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        initInject();
        // The cast needs the subclass to implement BaseView, and mPresenter is still null here
        // unless initInject injected it.
        mPresenter.attachView((BaseView) this);
    }

    /**
     * Runs after the subclass's onCreate, so the views it binds there are ready.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initViewAndData();
    }

    @Override
    protected void onDestroy() {
        // Detaching first makes pending request callbacks return early instead of reaching a
        // destroyed screen.
        mPresenter.detachView();
        super.onDestroy();
    }

    protected ActivityComponent getActivityComponent() {
        // Builds a new component on every call; nothing is cached.
        return DaggerActivityComponent.create();
    }

    /**
     * Shows the user agreement and privacy policy until they are agreed to once. Disagreeing
     * closes the screen.
     */
    protected void dialogShow_Protocol() {
        final MySharedPreferences preferences = new MySharedPreferences(this, "Shared");
        // A missing key reads as false, so the dialog shows on first run.
        if ((Boolean) preferences.getValue("agreeProtocol", false)) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.protocol_title)
                .setMessage(R.string.protocol_message)
                .setCancelable(false)
                .setPositiveButton(R.string.agree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only agreeing saves the flag, and since the dialog cannot be cancelled,
                        // one of the two buttons must be pressed.
                        preferences.putValue("agreeProtocol", true);
                    }
                })
                .setNegativeButton(R.string.disagree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }

    /**
     * Layout resource that onCreate sets as the content view before injection.
     */
    protected abstract int getLayout();

    protected abstract void initInject();

    protected abstract void initViewAndData();
}
