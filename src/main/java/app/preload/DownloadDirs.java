/*
 * Builds the path of a "download" subdirectory under the files directory of the context returned
 * by AppContext, once, during static initialization.
 */
package app.preload;

import cn.prirorel.netslsj.NadirApplication;

import java.io.File;

import app.component.AppContext;

public abstract class DownloadDirs {
    public static final File downloadDir;

    static {
        NadirApplication.utils.getClass();
        File dir = AppContext.getContext().getFilesDir();
        downloadDir = new File(dir, "download");
    }
}
