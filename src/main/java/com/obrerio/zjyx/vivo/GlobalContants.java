/*
 * Holds the shared "agree" string as a mutable static.
 */
package com.obrerio.zjyx.vivo;

public class GlobalContants {
    public static String AGREE = "agree";
}
