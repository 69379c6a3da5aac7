/*
 * Bundles a download's file name, its open output stream and an integer status code in public
 * fields.
 */
package com.talsalia.common.download;

import java.io.FileOutputStream;

public class DownloadFileInfo {
    public String mFileName;
    public FileOutputStream mStream;
    public int mStatus;

    public DownloadFileInfo(String fileName, FileOutputStream stream, int status) {
        mFileName = fileName;
        mStream = stream;
        mStatus = status;
    }
}
