package com.obtalio.tbcommon.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.text.DecimalFormat;

/**
 * File helpers.
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * Deletes a directory with everything in it.
     *
     * @return true when nothing is left at the path
     */
    public static boolean deleteDirectory(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return false;
        }
        return deleteFile(new File(dirPath));
    }

    private static boolean deleteFile(File file) {
        if (!file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        return file.delete();
    }

    /**
     * File path of a path string that may be a content:// or file:// uri; a plain path is
     * returned as it is.
     */
    public static String getPath(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        if (path.startsWith(ContentResolver.SCHEME_CONTENT + "://")
                || path.startsWith(ContentResolver.SCHEME_FILE + "://")) {
            String resolved = getPath(context, Uri.parse(path));
            return TextUtils.isEmpty(resolved) ? path : resolved;
        }
        return path;
    }

    /**
     * File path of a uri: a file uri's path, or the data column of a content uri. Null when it
     * can't be resolved.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equalsIgnoreCase(scheme)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(scheme)) {
            return getDataColumn(context, uri);
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A byte count (as text) for display: "512B", "1.50KB", "2.35MB", "1.02GB". Text that is not
     * a number gives "0B".
     */
    public static String renderFileSize(String fileSize) {
        long size;
        try {
            size = Long.parseLong(fileSize.trim());
        } catch (Exception e) {
            size = 0;
        }
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return df.format(size / 1024d) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024d * 1024)) + "MB";
        }
        return df.format(size / (1024d * 1024 * 1024)) + "GB";
    }
}
