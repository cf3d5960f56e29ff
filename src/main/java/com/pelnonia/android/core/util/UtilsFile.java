package com.pelnonia.android.core.util;

import android.content.Context;
import android.os.Build;
import android.os.StatFs;

import java.io.File;
import java.text.DecimalFormat;

public class UtilsFile {

    /**
     * @param context Any {@link Context} to access application's cache directory
     * @return returns glide cache size
     */
    public static String getGlideCacheSize(Context context) {
        // Measures the "pelnonia_cache" folder returned by getCacheDir, rounded to blocks, and
        // formats it.
        return getFileSize(getDirectorySize(getCacheDir(context)));
    }

    public static String getFileSize(long size) {
        if (size <= 0)
            return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // digitGroups is floor(log1024(size)), e.g. 1536 → 1 → "1.5 KB" and 1023 → 0 → "1,023 B".
        // Only values below 1024^5 fit the units array.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    public static long getDirectorySize(File dir) {
        long size = 0;
        if (dir.exists()) {
            StatFs stat = new StatFs(dir.getAbsolutePath());
            long blockSize;
            // getBlockSizeLong exists only from API 18, so older devices use the int getter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                blockSize = stat.getBlockSizeLong();
            } else {
                blockSize = stat.getBlockSize();
            }

            // A directory that does not exist reports 0.
            size = getDirectorySize(dir, blockSize);
        }
        return size;
    }

    public static long getDirectorySize(File dir, long blockSize) {
        long size = 0;
        File[] files = dir.listFiles();
        // listFiles returns null for a non-directory or on an I/O error, which counts as 0.
        if (files == null)
            return size;
        // space used by directory itself
        size = dir.length();
        for (File sub : files) {
            if (sub.isDirectory())
                size += getDirectorySize(sub, blockSize);
            else {
                // file size need to rounded up to full block sizes
                // (not a perfect function, it adds additional block to 0 sized files
                // and file who perfectly fill their blocks)
                size += (sub.length() / blockSize + 1) * blockSize;
            }
        }
        return size;
    }

    /**
     * Deletes all files and subdirectories under dir.
     * Returns true if all deletions were successful.
     * If a deletion fails, the method stops attempting to delete and returns false.
     *
     * @param dir directory path which will be deleted
     * @return deletion success
     */
    public static boolean deleteDir(File dir) {
        // Deletes children before their parent, because File.delete fails on a non-empty
        // directory. A null or missing path returns false.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Clears app cache
     *  @param context Any {@link Context} to access application's cache directory
     *
     */
    public static void deleteCache(Context context) {
        try {
            File dir = getCacheDir(context);
            // The result is ignored, so a failed deletion silently leaves the remaining files in
            // place.
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static File getCacheDir(Context context) {
        // Both the size and clear functions work only on this folder, not on the whole cache
        // directory.
        return new File(context.getCacheDir(), "pelnonia_cache");
    }
}
