package com.elnora.ydh.agents.ydh02723208.base;

import java.util.List;

/**
 * description: 自定义的线程类
 */
public class BaseThread extends Thread {

    List<Runnable> runnables;

    @Override
    public void run() {
        super.run();
        // Runs the first runnable over and over with no end. runnables must be set and non-empty before
        // start, or get throws.
        while (true) {
            runnables.get(0).run();
        }
    }
}
