/*
 * Declares WaveHelper, a class with no fields or methods.
 */
package com.daldania.adkjkl.manager;

public class WaveHelper {
}
