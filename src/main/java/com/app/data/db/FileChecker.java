package com.app.data.db;

import java.io.File;

/**
 * Checks that a stored media row's file is still there.
 */
public class FileChecker {

    public static boolean fileExists(String path) {
        return path != null && new File(path).isFile();
    }
}
