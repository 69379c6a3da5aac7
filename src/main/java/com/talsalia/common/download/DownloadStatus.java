/*
 * Holds one download's state in mutable public fields (ids, status code, saved path, package name,
 * byte progress, modified time and an extras string), filled by either constructor and rendered in
 * full by toString.
 */
package com.talsalia.common.download;

/**
 * 描述：下载信息
 */

public class DownloadStatus {
    public long mDownloadId;
    public String mName;  //名称
    public String mApkId;
    public int mStatus;
    public String mSavedPath;
    public String mInfoPackageName;
    public long mCurrentBytes;
    public long mTotalBytes;
    public long mModifiedTime;
    public String mExtras;

    /**
     * Copies each argument, in order, into the field of the same name.
     */
    public DownloadStatus(long mDownloadId, String mName, String mApkId, int mStatus, String mSavedPath, String mInfoPackageName, long mCurrentBytes, long mTotalBytes, long mModifiedTime, String mExtras) {
        this.mDownloadId = mDownloadId;
        this.mName = mName;
        this.mApkId = mApkId;
        this.mStatus = mStatus;
        this.mSavedPath = mSavedPath;
        this.mInfoPackageName = mInfoPackageName;
        this.mCurrentBytes = mCurrentBytes;
        this.mTotalBytes = mTotalBytes;
        this.mModifiedTime = mModifiedTime;
        this.mExtras = mExtras;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, and a null string prints as null.
        return "DownloadStatus{" +
                "mDownloadId=" + mDownloadId +
                ", mName='" + mName + '\'' +
                ", mApkId='" + mApkId + '\'' +
                ", mStatus=" + mStatus +
                ", mSavedPath='" + mSavedPath + '\'' +
                ", mInfoPackageName='" + mInfoPackageName + '\'' +
                ", mCurrentBytes=" + mCurrentBytes +
                ", mTotalBytes=" + mTotalBytes +
                ", mModifiedTime=" + mModifiedTime +
                ", mExtras='" + mExtras + '\'' +
                '}';
    }

    /**
     * Sets only mApkId and mCurrentBytes, so every other field keeps the Java default: mStatus,
     * mTotalBytes and mDownloadId are 0, and the strings are null.
     */
    public DownloadStatus(String mApkId, long mCurrentBytes) {
        this.mApkId = mApkId;
        this.mCurrentBytes = mCurrentBytes;
    }
}
