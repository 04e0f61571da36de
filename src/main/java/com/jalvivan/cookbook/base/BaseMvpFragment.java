/*
 * Fragment counterpart of BaseMvpActivity. onAttach keeps the context, onCreate injects mPresenter
 * through initInject and attaches the fragment as its view, onCreateView inflates getLayout, and
 * onViewCreated calls initViewAndData. onDestroy detaches the view so late replies are ignored.
 */
package com.jalvivan.cookbook.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.jalvivan.cookbook.dragger.component.DaggerFragmentComponent;
import com.jalvivan.cookbook.dragger.component.FragmentComponent;

import javax.inject.Inject;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseMvpFragment<T extends BasePresenter> extends SupportFragment {
    @Inject
    protected T mPresenter;
    protected View mRootView;
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept as mContext, usable from onAttach on, before the view exists.
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initInject();
        mPresenter.attachView((BaseView) this);
    }

    /**
     * Binds the layout's views, so they are ready when initViewAndData runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves adding the view to the container to the fragment manager.
        mRootView = inflater.inflate(getLayout(), container, false);
        ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewAndData();
    }

    @Override
    public void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.create();
    }

    public BaseActivity getBindingActivity() {
        return (BaseActivity) getActivity();
    }

    public Context getApplicationContext() {
        // getActivity() is null while the fragment is not attached, so call this only while
        // attached.
        return getActivity().getApplicationContext();
    }

    protected abstract int getLayout();

    protected abstract void initInject();

    protected abstract void initViewAndData();
}
