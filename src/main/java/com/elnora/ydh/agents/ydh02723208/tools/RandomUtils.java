package com.elnora.ydh.agents.ydh02723208.tools;

import java.util.Random;

/**
 * 随机数
 */
public class RandomUtils {

    private static final Random RANDOM = new Random();

    private RandomUtils() {
    }

    /**
     * @return [0, max) 之间的随机整数
     */
    public static int getRandomNum(int max) {
        return RANDOM.nextInt(max);
    }
}
