package com.hdy.commom_ad.TTUtil.Http.Utils;

import java.util.Random;

public class RandomUntil {
    private static final Random random = new Random();

    /**
     * A random number with min <= n < max.
     */
    public static int getNum(int min, int max) {
        return min + random.nextInt(max - min);
    }

    /**
     * A random number with min <= n < max, never except.
     */
    public static int getNum(int min, int max, int except) {
        int num;
        do {
            num = getNum(min, max);
        } while (num == except);
        return num;
    }
}
