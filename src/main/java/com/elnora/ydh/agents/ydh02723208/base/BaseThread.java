package com.elnora.ydh.agents.ydh02723208.base;

import java.util.List;

/**
 * description: 自定义的线程类
 */
public class BaseThread extends Thread {

    List<Runnable> test;

    @Override
    public void run() {
        super.run();
        // Runs the first runnable over and over with no end. test must be set and non-empty before
        // start, or get throws.
        while (true) {
            test.get(0).run();
        }
    }
}
