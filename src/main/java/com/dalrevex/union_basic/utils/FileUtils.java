/*
 * Builds the path of a Sandbox folder inside the app's external files directory, creating the
 * folder when absent.
 */
package com.dalrevex.union_basic.utils;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

import java.io.File;

public final class FileUtils {

    @NotNull
    public final static FileUtils instance = new FileUtils();

    private FileUtils() {

    }


    /**
     * @return 返回-> sd卡/Android/data/你的应用包名/files/Sandbox/
     */
    @NotNull
    public final String getSandboxPath() {
        Application application = AppUtils.INSTANCE.getApplication();
        File externalFilesDir = application != null ? application.getExternalFilesDir("") : null;
        // If the application or its external dir is null, the parent is null and "Sandbox"
        // resolves against the process's working directory.
        File file = new File(externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null, "Sandbox");
        if (!file.exists()) {
            file.mkdirs();
        }
        // The trailing separator lets callers append a file name directly.
        return file.getAbsolutePath() + File.separator;
    }

}
