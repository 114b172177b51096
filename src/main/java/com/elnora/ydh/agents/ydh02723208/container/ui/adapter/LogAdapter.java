/*
 * Shows buffered log entries in a RecyclerView, one row per entry with a level letter, a tag and a
 * message tinted by severity. Entries arrive all at once through setLogs or one at a time through
 * addLog, which hops to the main looper before touching the list, so it can be called from any
 * thread. Each bind reads one entry by position, and the view holder picks a colour resource from
 * that entry's level.
 */
package com.elnora.ydh.agents.ydh02723208.container.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.container.R;
import com.elnora.ydh.agents.ydh02723208.container.util.LumberYard;

import java.util.ArrayList;
import java.util.List;

public final class LogAdapter extends RecyclerView.Adapter<LogAdapter.LogItemViewHolder> {
  private Context context;
  private LayoutInflater layoutInflater;
  private List<LumberYard.Entry> logs;
  /**
   * Bound to the main looper, so addLog's runnable changes logs on the same thread that
   * RecyclerView reads it from.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());

  public LogAdapter(Context ctx) {
    context = ctx;
    layoutInflater = LayoutInflater.from(context);
    logs = new ArrayList<>();
  }

  /**
   * Maps an android.util.Log priority to a colour resource: VERBOSE shares DEBUG's colour and
   * ASSERT shares ERROR's, and any other value, such as 0, falls to the unknown accent.
   */
  public static int backgroundForLevel(int level) {
    int background;
    switch (level) {
      case Log.DEBUG:
      case Log.VERBOSE:
        background = R.color.debug_log_accent_debug;
        break;
      case Log.INFO:
        background = R.color.debug_log_accent_info;
        break;
      case Log.WARN:
        background = R.color.debug_log_accent_warn;
        break;
      case Log.ASSERT:
      case Log.ERROR:
        background = R.color.debug_log_accent_error;
        break;
      default:
        background = R.color.debug_log_accent_unknown;
    }
    return background;
  }

  public void addLog(LumberYard.Entry entry) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        logs.add(entry);
        notifyDataSetChanged();
      }
    });
  }

  /**
   * Runs on the caller's thread, unlike addLog, so it belongs on the main thread; the elements are
   * copied into logs, so later changes to newLogs are not seen.
   */
  public void setLogs(List<LumberYard.Entry> newLogs) {
    logs.clear();
    logs.addAll(newLogs);
    notifyDataSetChanged();
  }

  public void clear() {
    logs.clear();
    notifyDataSetChanged();
  }

  @Override
  public LogItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new LogItemViewHolder(layoutInflater.inflate(R.layout.debug_logs_list_item, parent, false));
  }

  @Override
  public void onBindViewHolder(LogItemViewHolder holder, int position) {
    holder.setEntry(logs.get(position));
  }

  @Override
  public int getItemCount() {
    return logs.size();
  }

  /**
   * Non-static so that setEntry can reach the adapter's context for the colour lookup.
   */
  class LogItemViewHolder extends RecyclerView.ViewHolder {
    private TextView levelView;
    private TextView tagView;
    private TextView messageView;

    public LogItemViewHolder(View itemView) {
      super(itemView);
      levelView = (TextView) itemView.findViewById(R.id.debug_log_level);
      tagView = (TextView) itemView.findViewById(R.id.debug_log_tag);
      messageView = (TextView) itemView.findViewById(R.id.debug_log_message);
    }

    public void setEntry(LumberYard.Entry entry) {
      int backgroundRes = backgroundForLevel(entry.level);
      // The same resource id also serves as a colour, so a WARN entry gets the warn accent both as
      // its badge background and as its tag and message text colour.
      int textColor = context.getResources().getColor(backgroundRes);

      levelView.setBackgroundResource(backgroundRes);
      levelView.setText(entry.displayLevel());
      tagView.setText(entry.tag);
      tagView.setTextColor(textColor);
      messageView.setText(entry.message);
      messageView.setTextColor(textColor);
    }
  }
}
