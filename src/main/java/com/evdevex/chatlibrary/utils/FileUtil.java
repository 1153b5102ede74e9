package com.evdevex.chatlibrary.utils;

import com.evdevex.chatlibrary.IMUtils;

import java.io.File;

public class FileUtil {

    /**
     * Path of the folder dirName in the app's cache dir; the caller creates it.
     */
    public static String getCacheFilePath(String dirName) {
        return new File(IMUtils.getContext().getCacheDir(), dirName).getAbsolutePath();
    }
}
