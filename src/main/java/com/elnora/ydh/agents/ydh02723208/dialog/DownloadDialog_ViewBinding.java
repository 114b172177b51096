/*
 * Fills DownloadDialog's progress bar and label fields from the dialog's view tree and clears them
 * again in unbind. No click handlers are involved.
 */
package com.elnora.ydh.agents.ydh02723208.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class DownloadDialog_ViewBinding implements Unbinder {
  private DownloadDialog target;

  /**
   * Searches from the window's decor view, so the content view must be set before this runs.
   */
  public DownloadDialog_ViewBinding(DownloadDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public DownloadDialog_ViewBinding(DownloadDialog target, View source) {
    this.target = target;

    // Throws IllegalStateException if the progress id is missing or its view is not a ProgressBar.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.mTvProgress, "field 'mTvProgress'", TextView.class);
  }

  @Override
  public void unbind() {
    // Once these fields are nulled, updateProgress and updateProgressStr would throw
    // NullPointerException, so they must not be called after unbinding.
    DownloadDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mTvProgress = null;
  }
}
