// Stands in for Tencent X5 / TBS (com.tencent.smtt.sdk), a document renderer that downloads its core from Tencent's servers.
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class QbSdk {

    private static final List<String> DOC_TYPES = Arrays.asList(
            "doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt");

    public interface PreInitCallback {
        void onViewInitFinished(boolean isX5Core);
    }

    /** There is no X5 core here: views fall back to the system WebView. */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onViewInitFinished(false);
        }
    }

    /** Answers by the file's type (its extension). */
    public static void canOpenFile(Context context, String filePath, ValueCallback<Boolean> callback) {
        int dot = filePath == null ? -1 : filePath.lastIndexOf('.');
        callback.onReceiveValue(dot >= 0 && canOpenType(filePath.substring(dot + 1)));
    }

    static boolean canOpenType(String fileExt) {
        return fileExt != null && DOC_TYPES.contains(fileExt.toLowerCase(Locale.ROOT));
    }
}
