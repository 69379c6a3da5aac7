/*
 * Streams a file as an OkHttp request body in chunks of mEachBufferSize bytes. While it writes, it
 * posts progress to the main thread through a Handler. Each posted ProgressUpdater passes the byte
 * count sent so far and the file length to the listener. The listener is given requestID as it
 * stands when the update runs, not when it was posted.
 */
package com.talsalia.common.retrofit;

import android.os.Handler;
import android.os.Looper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class UploadFileRequestBody extends RequestBody {
    /**
     * Chunk size for each read. The four-argument constructor overrides the default of 1024.
     */
    public int mEachBufferSize = 1024;
    public File mFile;
    public MediaType mMediaType;
    public UploadCallbacks mListener;

    public int requestID;
    public void setRequestID(int requestID) {
        this.requestID = requestID;
    }
    public UploadFileRequestBody(File file, MediaType mediaType, UploadCallbacks listener) {
        this.mFile = file;
        this.mMediaType = mediaType;
        this.mListener = listener;
    }

    public UploadFileRequestBody(File file, MediaType mediaType, int mEachBufferSize, UploadCallbacks listener) {
        this.mFile = file;
        this.mMediaType = mediaType;
        this.mEachBufferSize = mEachBufferSize;
        this.mListener = listener;
    }

    public String mPath;

    @Override
    public MediaType contentType() {
        return mMediaType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The length is read once, before streaming starts. Progress totals use this value even if
        // the file changes during the upload.
        long fileLength = mFile.length();
        byte[] buffer = new byte[mEachBufferSize];
        FileInputStream ins = new FileInputStream(mFile);
        long uploaded = 0;
        try {
            Handler handler = new Handler(Looper.getMainLooper());
            int read;
            while ((read = ins.read(buffer)) != -1) {
                // Progress is posted before the chunk's bytes are added. A 2500-byte file with
                // 1024-byte chunks reports 0, 1024 and 2048, but never 2500.
                handler.post(new ProgressUpdater(uploaded, fileLength));
                lastUpdateTime = System.currentTimeMillis();
                uploaded += read;
                sink.write(buffer, 0, read);
            }
        } finally {
            // The stream is closed in finally, so a failed sink write still releases the file.
            ins.close();
        }
    }

    public long lastUpdateTime;

    public interface UploadCallbacks {
        void onProgressUpdate(int requestID, long current, long total);
        void onFinish();
        void onError();
    }

    /**
     * Inner, non-static class, so run reads mListener and requestID from the enclosing body.
     */
    public class ProgressUpdater implements Runnable {
        public long mUploaded;
        public long mTotal;

        public ProgressUpdater(long uploaded, long total) {
            mUploaded = uploaded;
            mTotal = total;
        }

        @Override
        public void run() {
            mListener.onProgressUpdate(requestID, mUploaded, mTotal);
        }
    }
}
