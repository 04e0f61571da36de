/*
 * Looks up the title bar's left image and middle text once, in the constructor, and then sets them
 * through small setters.
 */
package com.jalvivan.cookbook.utils;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivan.cookbook.R;

/**
 * Fills the title bar (layout_title_bar) that a screen includes.
 */
public class TitleBarUtils {
    private final ImageView mLeftImage;
    private final TextView mMiddleTitle;

    /**
     * Create it after the activity's content view is set. The views are found only here, and if
     * the layout lacks them the setters below fail on a null view.
     */
    public TitleBarUtils(Activity activity) {
        mLeftImage = activity.findViewById(R.id.iv_title_left);
        mMiddleTitle = activity.findViewById(R.id.tv_title_middle);
    }

    public void setMiddleTitleText(String text) {
        mMiddleTitle.setText(text);
    }

    public void setMiddleTitleBold() {
        mMiddleTitle.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void setLeftImageRes(int resId) {
        mLeftImage.setImageResource(resId);
    }

    public void setLeftImageListener(View.OnClickListener listener) {
        mLeftImage.setOnClickListener(listener);
    }
}
