/*
 * Binds BrowserRecordActivity's rv_song_book to the RecyclerView with that id under the source
 * view. unbind nulls the field and the stored target, so calling it a second time throws
 * IllegalStateException.
 */
package com.jalvivan.cookbook.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivan.cookbook.R;

public class BrowserRecordActivity_ViewBinding implements Unbinder {
  private BrowserRecordActivity target;

  public BrowserRecordActivity_ViewBinding(BrowserRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrowserRecordActivity_ViewBinding(BrowserRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a RecyclerView.
    target.rv_song_book = Utils.findRequiredViewAsType(source, R.id.rv_song_book, "field 'rv_song_book'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BrowserRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_song_book = null;
  }
}
