/*
 * Debug panel that lists captured log entries. When built it inflates its layout, loads the
 * entries LumberYard has already buffered into a LogAdapter, and registers itself as a listener so
 * each new entry is appended. Three buttons scroll to the top, scroll to the bottom or clear the
 * list. Listener registration follows the window: attaching registers and detaching unregisters.
 */
package com.elnora.ydh.agents.ydh02723208.container.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.container.R;
import com.elnora.ydh.agents.ydh02723208.container.ui.adapter.LogAdapter;
import com.elnora.ydh.agents.ydh02723208.container.util.LumberYard;

public final class DebugLogsDrawerLayout extends LinearLayout implements View.OnClickListener, LumberYard.OnLogListener {

    private LogAdapter adapter;
    private RecyclerView logsListView;
    private LumberYard lumberYard;//日志收集器

    public DebugLogsDrawerLayout(Context context) {
        this(context, null);
    }

    public DebugLogsDrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DebugLogsDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    /**
     * Every shorter constructor passes null attributes and zero styles down to here; this
     * four-argument LinearLayout constructor needs API level 21.
     */
    public DebugLogsDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        lumberYard = LumberYard.getInstance();

        LayoutInflater.from(context).inflate(R.layout.debug_logs_drawer, this, true);

        logsListView = (RecyclerView) findViewById(R.id.debug_logs_list);
        findViewById(R.id.scroll_to_top).setOnClickListener(this);
        findViewById(R.id.scroll_to_bottom).setOnClickListener(this);
        findViewById(R.id.clear).setOnClickListener(this);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        logsListView.setLayoutManager(linearLayoutManager);

        adapter = new LogAdapter(context);

        logsListView.setAdapter(adapter);
        // Seeds the list with entries buffered before this view existed; later entries come in
        // through addLog.
        adapter.setLogs(lumberYard.bufferedLogs());

        // Registering here lets entries arrive before the view is first attached, and
        // onAttachedToWindow registers again after each reattach.
        lumberYard.addOnLogListener(this);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        lumberYard.addOnLogListener(this);
    }

    /**
     * Lets go of the shared collector, which would otherwise keep this view, its adapter and its
     * activity after the activity is gone; onAttachedToWindow registers again.
     */
    @Override
    protected void onDetachedFromWindow() {
        lumberYard.removeOnLogListener(this);
        super.onDetachedFromWindow();
    }


    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.scroll_to_bottom) {
            // Last index: an empty list gives -1 and a one-item list gives 0, and both are skipped
            // by the i > 0 check.
            final int i = adapter.getItemCount() - 1;
            if (i > 0) {
                logsListView.smoothScrollToPosition(i);
            }
        } else if (v.getId() == R.id.scroll_to_top) {
            logsListView.smoothScrollToPosition(0);
        } else if (v.getId() == R.id.clear) {
            // Clears the adapter only; the buffer that bufferedLogs reads is not touched here.
            adapter.clear();
        }
    }

    /**
     * 接收到打印的日志
     * @param entry
     */
    @Override
    public void addLog(LumberYard.Entry entry) {
        // The adapter is created in init before the listener is registered there.
        if (adapter != null) {
            adapter.addLog(entry);
        }
    }
}
