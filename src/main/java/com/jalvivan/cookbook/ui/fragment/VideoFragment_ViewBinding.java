/*
 * Connects VideoFragment to its layout. The constructor finds the recyclerview and
 * ll_browser_record views, stores the first in the fragment's recyclerView field, and sends clicks
 * on both to onViewClicked through debouncing listeners. unbind undoes all of this and may be
 * called only once.
 */
package com.jalvivan.cookbook.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivan.cookbook.R;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  private View recyclerViewClickView;

  private View llBrowserRecordView;

  public VideoFragment_ViewBinding(final VideoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description names
    // the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.recyclerview, "field 'recyclerView' and method 'onViewClicked'");
    target.recyclerView = Utils.castView(view, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    recyclerViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_browser_record, "method 'onViewClicked'");
    llBrowserRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoFragment target = this.target;
    // target is cleared first, so a second call to unbind fails here instead of touching views
    // that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listeners and dropping the view references means the views no longer hold on to
    // the fragment.
    recyclerViewClickView.setOnClickListener(null);
    recyclerViewClickView = null;
    llBrowserRecordView.setOnClickListener(null);
    llBrowserRecordView = null;
  }
}
