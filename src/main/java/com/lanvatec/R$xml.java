/*
 * Holds the int ids of three XML resources: backup rules, data extraction rules and file paths.
 */
package com.lanvatec;

public final class R$xml {
    private R$xml() {
    }

    public static int backup_rules = 2131951616;

    public static int data_extraction_rules = 2131951617;

    public static int file_paths = 2131951618;
}
