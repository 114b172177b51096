/*
 * Shows a download progress dialog whose bar and label the caller updates, the bar from an integer
 * and the label from a ready-made string. The constructor calls setCanDismiss(false) on the base
 * class.
 */
package com.elnora.ydh.agents.ydh02723208.dialog;

import android.app.Activity;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.base.view.BaseDialog;

public class DownloadDialog extends BaseDialog {
    @BindView(R.id.progress)
    ProgressBar mProgressBar;
    @BindView(R.id.mTvProgress)
    TextView mTvProgress;

    public DownloadDialog(Activity context) {
        super(context);
        setCanDismiss(false);
    }

    /**
     * ProgressBar clamps the value into its range, so a value over the layout's maximum shows a
     * full bar.
     */
    public void updateProgress(int progress){
        mProgressBar.setProgress(progress);
    }

    /**
     * The text is shown as given; no formatting or percent sign is added here.
     */
    public void updateProgressStr(String progress){
        mTvProgress.setText(progress);
    }

    @Override
    public int getLayoutId() {
        return R.layout.download_dialog_layout;
    }
}
