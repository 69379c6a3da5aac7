/*
 * Static helpers that drive downloads entirely through rows of the Downloads content provider,
 * reached via the caller's ContentResolver. A download is started by inserting a row built from a
 * DownloadItem, is paused, resumed or retried by updating the control, status and progress columns
 * of the row addressed by its id, and is removed by id, apkid, URI or status range. Status is read
 * back into DownloadStatus objects, either for one row or for all rows in order to count active
 * ones. The class keeps no state of its own, and several methods catch failures, so callers see
 * -1, null or simply no effect.
 */
package com.talsalia.common.download;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

public class DownloadManager {

	public static final String TAG = "DownloadManager";

	/**
	 * Updates the row whose URI is CONTENT_URI with downloadId appended, setting control 1 and
	 * status 194. Returns the row count the provider reports, or -1 if the update throws.
	 */
	public static int pauseDownload(Context context, long downloadId) {
		int nRet = -1;
		ContentResolver cr = context.getContentResolver();

		try {
			ContentValues values = new ContentValues();
			values.put("control", 1);
			values.put("status", 194);
			values.put("visibility", 1);

			nRet = cr.update(
					ContentUris
							.withAppendedId(Downloads.CONTENT_URI, downloadId),
					values, null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return nRet;
	}

	/**
	 * Mirrors pauseDownload with control 0 and status 190, and also sets completed to 0.
	 * Exceptions are dropped without logging, so a failure shows only as the -1 return.
	 */
	public static int resumeDownload(Context context, long downloadId) {
		int nRet = -1;
		ContentResolver cr = context.getContentResolver();

		try {
			ContentValues values = new ContentValues();
			values.put("control", 0);
			values.put("status", 190);
			values.put("visibility", 1);
			values.put("completed", 0);

			nRet = cr.update(
					ContentUris
							.withAppendedId(Downloads.CONTENT_URI, downloadId),
					values, null, null);
		} catch (Exception e) {
		}
		return nRet;
	}

	/**
	 * Only rows whose status is in the failed range are touched: their file is removed and the row
	 * is reset so progress starts again from zero. Unlike pause and resume, exceptions are not
	 * caught here and reach the caller; the finally block still closes the cursor. Column indexes
	 * 0 and 1 follow the order of the two-column projection.
	 */
	public static int retryDownload(Context context, long downloadId) {
		int nRet = -1;
		ContentResolver cr = context.getContentResolver();
		Cursor cursor = null;
		try {
			cursor = cr
					.query(ContentUris.withAppendedId(Downloads.CONTENT_URI,
							downloadId), new String[] {
							"savepath",
							"status" }, null, null, null);
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				int status = cursor.getInt(1);

				// Only rows in a failed status ([400,600)) are reset. For any other status nothing is
				// written, and -1 is returned unless an earlier row matched.
				if (status >= 400 && status < 600) {
					// 删除已经下载的文件
					String strFileName = cursor.getString(0);
					// A null or empty savepath skips the file deletion, but the row is still
					// reset.
					if (!TextUtils.isEmpty(strFileName)) {
						File file = new File(strFileName);
						if (file.exists())
							file.delete();
					}

					ContentValues values = new ContentValues();
					values.put("control", 0);
					values.put("status", 190);
					values.put("completed", 0);
					values.put("visibility", 1);
					// Zeroing current_bytes along with deleting the file keeps the recorded
					// progress in line with having no file on disk.
					values.put("current_bytes", 0);

					nRet = cr.update(
							ContentUris.withAppendedId(
									Downloads.CONTENT_URI, downloadId), values,
							null, null);
				}

				cursor.moveToNext();
			}
		} finally {
			if (cursor != null) {
				cursor.close();
				cursor = null;
			}
		}

		return nRet;
	}

	/**
	 * The apkid is bound as a selection argument rather than placed in the SQL text. Every row
	 * carrying that apkid is deleted, not just the first.
	 */
	public static void deleteDownloadRecord(Context context, String strApkId) {
		ContentResolver cr = context.getContentResolver();

		String selection = "apkid=?";
		try {
			cr.delete(Downloads.CONTENT_URI, selection, new String[] { strApkId });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void deleteDownloadRecord(Context context, long downloadId) {
		ContentResolver cr = context.getContentResolver();

		try {
			cr.delete(
					ContentUris
							.withAppendedId(Downloads.CONTENT_URI, downloadId),
					null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Deletes whatever the given URI addresses, which may be one row or many, depending on the URI
	 * passed.
	 */
	public static void deleteDownloadRecord(Context context, Uri downloadUri) {
		ContentResolver cr = context.getContentResolver();

		try {
			cr.delete(downloadUri, null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Deletes rows with status in [200,300) or [400,600). For example, a row with status 200 or
	 * 404 goes, while 190 or 350 stays.
	 */
	public static void clearAllDownloads(Context context) {
		ContentResolver cr = context.getContentResolver();

		String selection = "(status >= 200 AND status < 300) OR (status >= 400 AND status < 600)";

		try {
			cr.delete(Downloads.CONTENT_URI, selection, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * This selection is the exact complement of the one in clearAllDownloads: below 200,
	 * [300,400), or 600 and above. Together the two methods cover every non-null status. For
	 * example, 190 and 350 are removed here.
	 */
	public static void cancelAllDownloads(Context context) {
		ContentResolver cr = context.getContentResolver();

		String selection = "status < 200 OR (status >= 300 AND status < 400) OR status >= 600";
		try {
			cr.delete(Downloads.CONTENT_URI, selection, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 获取正在下载的任务数。
	 * 不包括已经完成的，以及暂停的。
	 */
	public static int getDownloadSize(Context context) {
		// Builds a full DownloadStatus for every row, then counts only those whose status
		// Downloads.isStatusDownloading accepts.
		Cursor c = null;
		ArrayList<DownloadStatus> arrItems = new ArrayList<DownloadStatus>();
		try {
			ContentResolver cr = context.getContentResolver();
			c = cr.query(Downloads.CONTENT_URI,
					Downloads.DOWNLOAD_PROJECTION, null, null, null);

			// An empty table makes moveToFirst false, so the list stays empty and the count is 0.
			if (c.moveToFirst() && c.getCount() > 0) {
				// Column indexes are resolved once from the first row's cursor and reused for
				// every row in the loop.
				int idColumn = c
						.getColumnIndexOrThrow("_id");
				int nameColumn = c
						.getColumnIndexOrThrow("title");
				int descColumn = c
						.getColumnIndexOrThrow("description");
				int statusColumn = c
						.getColumnIndexOrThrow("status");
				int sizeColumn = c
						.getColumnIndexOrThrow("total_bytes");
				int processColumn = c
						.getColumnIndexOrThrow("current_bytes");
				int apkidColumn = c
						.getColumnIndexOrThrow("apkid");
				int fileNameColumn = c
						.getColumnIndexOrThrow("savepath");
				int strNotificationPackage = c
						.getColumnIndexOrThrow("notificationpackage");
				int timeStamp = c
						.getColumnIndexOrThrow("lastmod");

				while (!c.isAfterLast()) {
					long id = c.getLong(idColumn);
					String name = c.getString(nameColumn);
					long process = c.getLong(processColumn);
					long total = c.getLong(sizeColumn);
					String fileName = c.getString(fileNameColumn);
					String strApkid = c.getString(apkidColumn);
					String strPackageName = c.getString(strNotificationPackage);
					long lastModification = c.getLong(timeStamp);
					int status = c.getInt(statusColumn);
					int extrasCol = c
							.getColumnIndex("notificationextras");
					String extras = c.getString(extrasCol);

					DownloadStatus download_item = new DownloadStatus(
							(long) id, name, strApkid, status, fileName,
							strPackageName, process, total, lastModification,
							extras);
					arrItems.add(download_item);
					c.moveToNext();
				}
			}
		} finally {
			if (c != null) {
				c.close();
				c = null;
			}
		}
		
		// For example, three rows of which two pass isStatusDownloading give a count of 2.
		int nSize = arrItems.size();
		int nCount = 0;
		for (int i = 0; i < nSize; i++) {
			if (Downloads.isStatusDownloading(arrItems.get(i).mStatus)) {
				nCount++;
			}
		}
		return nCount;
	}	

	/**
	 * Looks up a single row by placing the id directly in the selection. Returns null when no row
	 * matches.
	 */
	public static DownloadStatus getDownloadStatusById(Activity activity,
			long downloadId) {
		DownloadStatus status = null;
		Cursor c = null;
		try {
			c = activity.managedQuery(Downloads.CONTENT_URI,
					Downloads.DOWNLOAD_PROJECTION, "_id=" + downloadId, null,
					null);
			String strTitle = "";
			String strApkId = "";
			String strSourcePath = "";
			String strSavePath = "";
			String strNotificationPackage = "";
			int nStatus = -1;
			long nProgress = 0;
			long nSize = 0;
			long nLastMofify = 0;
			if (c.moveToFirst()) {
				strTitle = c.getString(c
						.getColumnIndex("title"));
				strSourcePath = c.getString(c
						.getColumnIndex("uri"));
				strApkId = c.getString(c
						.getColumnIndex("apkid"));
				nStatus = c.getInt(c.getColumnIndex("status"));
				strSavePath = c.getString(c
						.getColumnIndex("savepath"));
				strNotificationPackage = c.getString(c
						.getColumnIndex("notificationpackage"));
				nProgress = c.getLong(c
						.getColumnIndexOrThrow("current_bytes"));
				nSize = c.getLong(c
						.getColumnIndexOrThrow("total_bytes"));
				nLastMofify = c.getLong(c
						.getColumnIndexOrThrow("lastmod"));
				int extrasCol = c
						.getColumnIndex("notificationextras");
				String extras = c.getString(extrasCol);

				Log.d("getDownloadStatusById", "strApkId:" + strApkId);
				status = new DownloadStatus(downloadId, strTitle, strApkId,
						nStatus, strSavePath, strNotificationPackage, nProgress,
						nSize, nLastMofify, extras);
			}
		} finally {
			if (c != null) {
				// The cursor came from managedQuery, so management is stopped before closing it.
				// This keeps the Activity lifecycle from later requerying or deactivating a closed
				// cursor.
				activity.stopManagingCursor(c);
				c.close();
				c = null;
			}
		}
		return status;
	}

	/**
	 * Uses only the first row matching the apkid. The strApkId parameter is then overwritten with
	 * the stored value. Any exception is logged under TAG and leaves the result null.
	 */
	public static DownloadStatus getDownloadStatusById(Context context,
			String strApkId) {
		DownloadStatus status = null;
		Cursor c = null;
		try {
			ContentResolver cr = context.getContentResolver();
			c = cr.query(Downloads.CONTENT_URI,
					Downloads.DOWNLOAD_PROJECTION, "apkid=?",
					new String[] { strApkId }, null);
			String strTitle = "";
			String strSourcePath = "";
			String strSavePath = "";
			String strNotificationPackage = "";
			int nStatus = -1;
			long nProgress = 0;
			long nSize = 0;
			long nLastMofify = 0;
			// Both a closed cursor and an empty result skip straight to returning null.
			if (!c.isClosed() && c.moveToFirst()) {
				int nDownloadID = -1;
				strTitle = c.getString(c
						.getColumnIndex("title"));
				strSourcePath = c.getString(c
						.getColumnIndex("uri"));
				strApkId = c.getString(c
						.getColumnIndex("apkid"));
				nStatus = c.getInt(c.getColumnIndex("status"));
				strSavePath = c.getString(c
						.getColumnIndex("savepath"));
				strNotificationPackage = c.getString(c
						.getColumnIndex("notificationpackage"));
				// The id is read as an int and widened to long when the DownloadStatus is built.
				// Extras are passed as an empty string rather than read from the row.
				nDownloadID = c.getInt(c.getColumnIndex("_id"));
				nProgress = c.getLong(c
						.getColumnIndexOrThrow("current_bytes"));
				nSize = c.getLong(c
						.getColumnIndexOrThrow("total_bytes"));
				nLastMofify = c.getLong(c
						.getColumnIndexOrThrow("lastmod"));

				Log.d("getDownloadStatusById", "strApkId:" + strApkId);
				status = new DownloadStatus((long) nDownloadID, strTitle,
						strApkId, nStatus, strSavePath, strNotificationPackage,
						nProgress, nSize, nLastMofify, "");
			}
		} catch (Exception e) {
			Log.e(TAG, e.toString());
		} finally {
			// Closed here only if still open, because the check at the read step may already have
			// found it closed.
			if (c != null && !c.isClosed()) {
				c.close();
				c = null;
			}
		}
		return status;
	}

	/**
	 * Starting a download consists only of inserting this row. The URI returned by insert is
	 * discarded, so the caller gets no id back.
	 */
	public static void startDownload(Context context, DownloadItem item,
			Drawable defIcon, boolean bShowNotification, String packageName,
			String className, String extraJson) {
		ContentValues values = new ContentValues();
		values.put("apkid", item.getApkId());
		values.put("uri", item.getUrl());
		values.put("notificationpackage", packageName);
		values.put("notificationclass", className);
		values.put("relativepath", item.getSavePath());

		values.put("mimetype", item.getMimeType());
		// 1 = 显示通知, 2 = 隐藏
		if (bShowNotification) {
			values.put("visibility", 1);
		} else {
			values.put("visibility", 2);
		}
		// When extraJson is null, the column is left out of the insert entirely rather than
		// written as null.
		if (extraJson != null) {
			values.put("notificationextras", extraJson);
		}
		values.put("hint", item.getName());

		values.put("title", item.getName());

		// 增加 Icon
		try {
			if (defIcon != null) {
				// 保存icon
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				// Only a BitmapDrawable works here. Any other Drawable throws ClassCastException,
				// which the empty catch swallows, so the row is inserted without downloadicon. PNG
				// is lossless, so Bitmap.compress ignores the quality value of 80.
				Bitmap btIcon = ((BitmapDrawable) defIcon).getBitmap();
				btIcon.compress(Bitmap.CompressFormat.PNG, 80, baos);
				values.put("downloadicon", baos.toByteArray());
				baos.close();
			} else if (!TextUtils.isEmpty(item.getIconUrl())) {
			}
		} catch (Exception e) {

		}

		// The destination is chosen per call from the current external storage state: 0 when
		// mounted, 2 otherwise.
		if (DownloadManager.checkSdCard()) {
			values.put("destination", 0);
		} else {
			values.put("destination", 2);
		}
		// A size of 0 or below leaves total_bytes out of the row.
		if (item.getSize() > 0) {
			values.put("total_bytes", item.getSize());
		}

		ContentResolver cr = context.getContentResolver();
		cr.insert(Downloads.CONTENT_URI, values);
	}
	
	/**
	 * Differs from startDownload in several fixed values. The notification target is always this
	 * app's package and DownloadReceiver, visibility is always 2, the mimetype is always the APK
	 * type, and destination is always 2 whatever the storage state. No notificationextras are
	 * written.
	 */
	public static void startDownloadUpdate(Context context, DownloadItem item,
			Drawable defIcon) {
		ContentValues values = new ContentValues();
		values.put("apkid", item.getApkId());
		values.put("uri", item.getUrl());
		values.put("notificationpackage",
				context.getPackageName());
		values.put("notificationclass", DownloadReceiver.class.getCanonicalName());
		values.put("relativepath", item.getSavePath());

		values.put("visibility", 2);

		values.put("mimetype", "application/vnd.android.package-archive");

		values.put("hint", item.getName());

		values.put("title", item.getName());

		// 增加 Icon
		try {
			if (defIcon != null) {
				// 保存icon
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				Bitmap btIcon = ((BitmapDrawable) defIcon).getBitmap();
				btIcon.compress(Bitmap.CompressFormat.PNG, 80, baos);
				values.put("downloadicon", baos.toByteArray());
			} else if (!TextUtils.isEmpty(item.getIconUrl())) {
			}
		} catch (Exception e) {

		}

		values.put("destination", 2);
		if (item.getSize() > 0) {
			values.put("total_bytes", item.getSize());
		}

		ContentResolver cr = context.getContentResolver();
		cr.insert(Downloads.CONTENT_URI, values);
	}

	/**
	 * Returns true only for MEDIA_MOUNTED. A read-only mount (MEDIA_MOUNTED_READ_ONLY) or a
	 * removed card returns false.
	 */
	public static boolean checkSdCard() {
		String status = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(status)) {
			return true;
		}
		return false;
	}
}
