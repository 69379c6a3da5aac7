/*
 * Describes one downloadable app: text metadata, version, size, rating and an optional nested
 * detail block. Items are sortable and can be passed through an Android Parcel. Install and update
 * state share one bitmask, installedStatus; setInstalled and setCanUpdate change it through setBit
 * and clearBit, while bInstalled and canbUpdate read it through isSet. getTime parses the date
 * string into epoch milliseconds and caches the result in time, and compareTo orders items on that
 * value, newest first. writeToParcel and CREATOR must keep the same field order, with a 0/1 marker
 * placed before the optional AppDetail.
 */
package com.talsalia.common.download;

import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.sql.Date;
import java.util.ArrayList;

public class DownloadItem implements Comparable<DownloadItem>, Parcelable {
    public static final String TAG = "DownloadItem";
    /** 已安装状态 */
    public static final int APP_INSTALLED = 1;
    /** 可更新状态 */
    public static final int APP_CANUPDATE = 2;
    /** 下载中状态 */
    public static final int APP_DOWNLOADING = 1;
    /** 未下载状态 */
    public static final int APP_NO_DOWNLOAD = 2;
    /** 已下载状态 */
    public static final int APP_DOWNLAOD_FINISH = 3;
    /** 应用名称 */
    public String name;
    /** 应用介绍 */
    public AppDetail mAppDetail;// 详细介绍包括应用介绍；
    /** 下载地址 */
    public String url;
    /** 版本号 */
    public String version;
    /** 版本代码 */
    public int versionCode;
    /** 包名 */
    public String id;
    public String ApkId;
    /** 分类名称 */
    public String categoryBrief;
    public String icon;
    public String date;
    public String md5h;
    /*
     *  (e.g. text/css)
     */
    public String mimeType;
    public int rating = 0;//app评级信息
    public int downloadCount = 0;
    public long size = 0;

    /**
     * Parcels eleven text and flag fields. mThunmbNum and mThunmBmpList are not written, so a
     * parcelled copy comes back with 0 and null.
     */
    public static class AppDetail implements Parcelable {
        public String corp;
        public String brief;
        public String publictime;// 创建时间
        public String thumb;// 缩略图
        public String baike_name;// 中文名
        public int is_advers;// 是否启用广告
        public int is_charge;// 是否收费
        public String supportOS;// 支持的系统
        public String language;// 语言
        public String update_time;// 更新时间
        public String update_info;// 更新描述
        public int mThunmbNum = 0;
        public ArrayList<Bitmap> mThunmBmpList = null;

        /**
         * Parcel reads are positional, so this order must match createFromParcel below field for
         * field; a new field goes at the same position in both.
         */
        @Override
        public void writeToParcel(Parcel data, int flags) {
            data.writeString(corp);
            data.writeString(brief);
            data.writeString(publictime);
            data.writeString(thumb);
            data.writeString(baike_name);
            data.writeInt(is_advers);
            data.writeInt(is_charge);
            data.writeString(supportOS);
            data.writeString(language);
            data.writeString(update_time);
            data.writeString(update_info);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<AppDetail> CREATOR = new Parcelable.Creator<AppDetail>() {
            @Override
            public AppDetail createFromParcel(Parcel source) {
                AppDetail app = new AppDetail();
                app.corp = source.readString();
                app.brief = source.readString();
                app.publictime = source.readString();
                app.thumb = source.readString();
                app.baike_name = source.readString();
                app.is_advers = source.readInt();
                app.is_charge = source.readInt();
                app.supportOS = source.readString();
                app.language = source.readString();
                app.update_time = source.readString();
                app.update_info = source.readString();

                return app;
            }

            @Override
            public AppDetail[] newArray(int size) {
                return new AppDetail[size];
            }
        };
    }

    /**
     * init(PackageInfo) sets this to 1, while the constructor leaves the default 0.
     */
    public int bPackage;// 是否是内置应用； 1内置应用 0 手机下载应用
    /** 安装 或者 更新状态*/
    public int installedStatus = 0;
    public String savePath;
    public long time = -1;// 由 date 解析出的时间，-1 表示尚未解析

    /**
     * Empty strings keep getTime and getVersion from meeting null on a fresh item. categoryBrief,
     * mimeType and mAppDetail stay null.
     */
    public DownloadItem() {
        installedStatus = 0;
        name = "";
        url = "";
        version = "";
        id = "";
        ApkId = "";
        date = "";
        icon = "";
        md5h = "";
        savePath = "";
        downloadCount = 0;
        size = 0;
    }

    /**
     * 判断是否安装(true 是 / false 否)
     * @return
     */
    public boolean bInstalled() {

        // True whenever bit 1 is set, whatever the update bit holds; status 3 reports both
        // installed and updatable.
        boolean flag = isSet(APP_INSTALLED);
        return flag;
    }

    /**
     * 是否内置程序 1：是
     * @return
     */
    public int bPackage() {

        return bPackage;
    }

    /**
     * 判断是否可被更新(true 是 / false 否)
     * @return
     */
    public boolean canbUpdate() {

        boolean flag = isSet(APP_CANUPDATE);
        return flag;
    }

    /**
     * 获取 程序 ApkId
     * @return
     */
    public String getApkId() {
        return ApkId;
    }

    /**
     * 获取 程序 分类名称
     * @return
     */
    public String getCategoryBrief() {
        return categoryBrief;
    }

    /**
     * 获取 程序 发布 日期
     * @return
     */
    public String getDate() {
        return date;
    }

    /**
     * 获取 下载次数
     * @return
     */
    public int getDownloadCount() {
        return downloadCount;
    }

    /**
     * 获取 图标的url
     * @return url
     */
    public String getIconUrl() {
        return icon;
    }

    /**
     * 获取 程序 id号
     * @return
     */
    public String getId() {
        return id;
    }

    /**
     * get mimetype of the item
     * @return
     */
    public String getMimeType() {
        return mimeType;
    }

    /**
     * 获取程序 名称
     * @return
     */
    public String getName() {
        return name;
    }

    /**
     * 获取评价星星数
     * @return
     */
    public int getRating() {
        return rating;
    }

    /**
     * 获取 程序保存地址
     * @return
     */
    public String getSavePath() {
        return savePath;
    }

    /**
     * 获取 程序 大小
     * @return
     */
    public long getSize() {
        return size;
    }

    /**
     * 获取 程序 发布 日期
     * @return
     */
    public long getTime() {
        // A cached time is returned as is; the value -1 means the date has not been parsed yet.
        // The date is split on '-' as year, 1-based month and day, in that order.
        if (time == -1) {
            try {
                String[] d = date.split("-");
                int day = Integer.parseInt(d[2]);
                int month = Integer.parseInt(d[1]);
                int year = Integer.parseInt(d[0]);

                @SuppressWarnings("deprecation")
                Date date = new Date(0);
                date.setDate(day);
                // Date months are 0-based and years count from 1900, hence month - 1 and year -
                // 1900.
                date.setMonth(month - 1);
                date.setYear(year - 1900);
                time = date.getTime();
                return time;
            } catch (Exception e) {

                // A null, short or non-numeric date returns 0 without caching, so every call
                // retries the parse. The constructor's empty date splits into one part and fails
                // on d[2].
                return 0;
            }
        }
        return time;
    }

    /**
     * 获取 程序 url
     * @return
     */
    public String getUrl() {
        return url;
    }

    /**
     * 获取 程序 版本号
     * @return
     */
    public String getVersion() {
        // A null version becomes the empty string; otherwise VerifyVersion may replace the stored
        // text.
        if (version != null) {
            return VerifyVersion(version);
        } else {
            return "";
        }
    }

    /**
     * 获取 程序 版本代码
     * @return
     */
    public int getVersionCode() {
        return versionCode;
    }

    /**
     * 初始化程序
     * @param info
     */
    public void init(PackageInfo info) {
        // Marks the item as built in and copies package name, version name and version code from
        // the installed package.
        setbPackage(1);
        this.id = info.packageName;
        this.version = info.versionName;
        this.versionCode = info.versionCode;
    }

    public void setApkId(String apkId) {
        ApkId = apkId;
    }

    /**
     * 设置 程序 可更新属性
     * @param flag (true 是 / false 否)
     */
    public void setCanUpdate(boolean flag) {
        if (flag) {
            setBit(APP_CANUPDATE);
        } else {
            clearBit(APP_CANUPDATE);
        }
    }

    /**
     * 设置 程序 分类
     * @param categoryBrief
     */
    public void setCategoryBrief(String categoryBrief) {
        this.categoryBrief = categoryBrief;
    }

    /**
     * 设置 程序 发布 日期
     * @param date
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * 设置 下载次数
     * @param downloadCount
     */
    public void setDownloadCount(int downloadCount) {
        this.downloadCount = downloadCount;
    }

    /**
     * 设置 程序 图标地址
     * @param url
     */
    public void setIconUrl(String url) {
        this.icon = url;
    }

    /**
     * 设置 程序 id号
     * @param id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 设置 程序 安装 状态
     * @param flag (true 是 / false 否)
     */
    public void setInstalled(boolean flag) {
        // Clearing the installed bit also clears the update bit, so status 3 drops straight to 0.
        // Setting it leaves the update bit as it was.
        if (flag) {
            setBit(APP_INSTALLED);
        } else {
            clearBit(APP_INSTALLED);
            clearBit(APP_CANUPDATE);
        }
    }

    /**
     * set mimetype of the item.
     * @param mimeType
     */
    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * 设置 程序 名称
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 设置程序星级
     * @param rat
     */
    public void setRating(int rat) {
        rating = rat;
    }

    /**
     * 设置 程序存储路径
     * @param path
     */
    public void setSavePath(String path) {
        this.savePath = path;
    }

    /**
     * 设置 程序 大小
     * @param size
     */
    public void setSize(long size) {
        this.size = size;
    }

    /**
     * 设置 程序 url地址
     * @param url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 设置 程序 版本
     * @param version
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * 设置 程序 版本代码
     * @param n
     */
    public void setVersionCode(int n) {
        versionCode = n;
    }

    /**
     * 设置 是否内置程序
     * @param flag
     */
    public void setbPackage(int flag) {
        this.bPackage = flag;
    }

    /**
     * Reads the fifteen fields in writeToParcel's order, then an int marker. A non-zero marker
     * means an AppDetail follows in the same parcel; zero leaves mAppDetail null.
     */
    public static final Parcelable.Creator<DownloadItem> CREATOR = new Parcelable.Creator<DownloadItem>() {
        @Override
        public DownloadItem createFromParcel(Parcel source) {
            DownloadItem app = new DownloadItem();
            app.name = source.readString();
            app.url = source.readString();
            app.version = source.readString();
            app.versionCode = source.readInt();
            app.id = source.readString();
            app.ApkId = source.readString();
            app.icon = source.readString();
            app.date = source.readString();
            app.md5h = source.readString();
            app.savePath = source.readString();
            app.rating = source.readInt();
            app.bPackage = source.readInt();
            app.installedStatus = source.readInt();
            app.size = source.readLong();
            app.categoryBrief = source.readString();
            if (source.readInt() != 0) {
                app.mAppDetail = AppDetail.CREATOR.createFromParcel(source);
            }

            return app;
        }

        @Override
        public DownloadItem[] newArray(int size) {
            return new DownloadItem[size];
        }
    };

    @Override
    public int describeContents() {

        return 0;
    }

    /**
     * Status 3 with bit 2 gives 3 & ~2 = 1.
     */
    private void clearBit(int bit) {
        installedStatus = installedStatus & ~bit;
    }

    private boolean isSet(int bit) {
        return (installedStatus & bit) != 0;
    }

    /**
     * Keeps any version that contains a dot or has at most three characters. A longer version with
     * no dot, such as "1234", is replaced by the fixed string below.
     */
    private String VerifyVersion(String ver) {
        int len = ver.length();

        if (len > 3 && !ver.contains(".")) {
            return "\u03b4\u05aa";
        }
        return ver;
    }

    /**
     * Status 1 with bit 2 gives 1 | 2 = 3.
     */
    private void setBit(int bit) {
        installedStatus = installedStatus | bit;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(url);
        dest.writeString(version);
        dest.writeInt(versionCode);
        dest.writeString(id);
        dest.writeString(ApkId);
        dest.writeString(icon);
        dest.writeString(date);
        dest.writeString(md5h);
        dest.writeString(savePath);
        dest.writeInt(rating);
        dest.writeInt(bPackage);
        dest.writeInt(installedStatus);
        dest.writeLong(size);
        dest.writeString(categoryBrief);
        // A marker of 1 followed by the detail's own fields, or 0 alone, tells createFromParcel
        // whether to read an AppDetail.
        if (mAppDetail != null) {
            dest.writeInt(1);
            mAppDetail.writeToParcel(dest, flags);
        } else {
            dest.writeInt(0);
        }
    }

    @Override
    public int compareTo(DownloadItem another) {
        // Comparing the sign of the long difference avoids the overflow an int cast could cause. A
        // later time (positive difference) returns -1, so sorting puts the newest item first. An
        // unparseable date counts as 0 and sorts after every item with a positive time.
        long dur = getTime() - another.getTime();
        if (dur == 0) {
            return 0;
        } else if (dur < 0) {
            return 1;
        } else if (dur > 0) {
            return -1;
        }
        return 0;
    }

}
