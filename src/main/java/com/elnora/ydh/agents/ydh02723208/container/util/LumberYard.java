package com.elnora.ydh.agents.ydh02723208.container.util;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import timber.log.Timber;

/**
 * Stores log messages logged via Timber.
 */
public final class LumberYard {
    /**
     * Keeps only the newest 20 entries. The deque is sized one over because an entry is added
     * before the oldest is dropped.
     */
    private static final int BUFFER_SIZE = 20;
    private static LumberYard instance;
    private final Deque<Entry> entries = new ArrayDeque<>(BUFFER_SIZE + 1);
    private OnLogListener logListener;

    /**
     * The first getInstance call plants the collecting tree, so nothing logged before that call is
     * buffered.
     */
    private LumberYard() {
        Timber.plant(tree());
    }

    public static LumberYard getInstance() {
        if (instance == null) {
            synchronized (LumberYard.class) {
                if (instance == null) {
                    instance = new LumberYard();
                }
            }
        }
        return instance;
    }

    /**
     * Returns a {@link Timber.Tree} you can {@link Timber#plant(Timber.Tree) plant} to start collecting logs.
     */
    public Timber.Tree tree() {
        // DebugTree supplies the tag from the calling class when none is given. The throwable is
        // not kept in the Entry.
        return new Timber.DebugTree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                addEntry(new Entry(priority, tag, message));
            }
        };
    }

    /**
     * Synchronized because Timber calls can come from any thread. The listener runs on that same
     * thread while the lock is held.
     */
    private synchronized void addEntry(Entry entry) {
        entries.addLast(entry);
        // If the buffer is full, remove the first item.
        if (entries.size() > BUFFER_SIZE) {
            entries.removeFirst();
        }
        if (logListener != null) {
            logListener.addLog(entry);
        }
    }

    /**
     * Only one listener is held, and a new one replaces the previous.
     */
    public void addOnLogListener(OnLogListener l) {
        logListener = l;
    }

    /**
     * Clears the listener only while it is still l, so a view that goes away does not drop the one
     * that replaced it.
     */
    public void removeOnLogListener(OnLogListener l) {
        if (logListener == l) {
            logListener = null;
        }
    }

    /**
     * Returns a copy, oldest first, so callers can iterate while logging continues.
     */
    public synchronized List<Entry> bufferedLogs() {
        return new ArrayList<>(entries);
    }

    public interface OnLogListener {
        void addLog(Entry entry);
    }

    /**
     * A single log entry using various parameters passed into {@link Timber.Tree#log(int, String, String, Throwable)}.
     */
    public static final class Entry implements Serializable {
        public final int level;
        public final String tag;
        public final String message;

        public Entry(int level, String tag, String message) {
            this.level = level;
            this.tag = tag;
            this.message = message;
        }

        /**
         * One-letter label for the level. Unknown priorities show "?".
         */
        public String displayLevel() {
            String displayLevel;
            switch (level) {
                case Log.VERBOSE:
                    displayLevel = "V";
                    break;
                case Log.DEBUG:
                    displayLevel = "D";
                    break;
                case Log.INFO:
                    displayLevel = "I";
                    break;
                case Log.WARN:
                    displayLevel = "W";
                    break;
                case Log.ERROR:
                    displayLevel = "E";
                    break;
                case Log.ASSERT:
                    displayLevel = "A";
                    break;
                default:
                    displayLevel = "?";
            }
            return displayLevel;
        }
    }
}
