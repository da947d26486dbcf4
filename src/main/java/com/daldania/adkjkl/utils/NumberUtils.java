package com.daldania.adkjkl.utils;

import java.util.Random;

public class NumberUtils {

    public static final Random RANDOM = new Random();

    /**
     * A random whole number from min to max, both included; max below min gives min.
     */
    public static int randomNum(int min, int max) {
        if (max <= min) {
            return min;
        }
        return min + RANDOM.nextInt(max - min + 1);
    }
}
