/*
 * Holds one shared IntHolder, built with 7, as a static constant.
 */
package app.config;

import values.IntHolder;

/**
 * 全局常量
 */
public final class Constants {
    public static final IntHolder defaultInstance = new IntHolder(7);
}
