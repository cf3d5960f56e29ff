/*
 * Downloads one image from a URL and streams it to the file localStorage/chapterPath/fileName,
 * reporting success or failure to an optional listener. Callers set the url, folders, file name,
 * listener and RestfulRequest, then call download(). download() fetches the body, builds the
 * folders through createNewPage and copies the bytes with writeResponseBody. clear() sets the
 * volatile isClosing flag, which the copy loop polls, and deletes the file path that download()
 * recorded. writeToDisk is a separate path that compresses a Bitmap into a file.
 */
package com.pelnonia.android.core.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.pelnonia.android.R;
import com.pelnonia.android.core.data.DownloadHelperListener;
import com.pelnonia.android.core.network.RestfulRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class DownloadHelper {

    private Context mContext;

    private DownloadHelperListener listener;


    /**
     * Written by clear() and read inside the copy loop, possibly on different threads; volatile
     * makes the change visible to the loop without locking.
     */
    private volatile boolean isClosing;
    /**
     * Absolute path of the file download() is writing; clear() deletes whatever exists at this
     * path.
     */
    private String downloadedFile;

    private String url;
    private String localStorage;
    private String fileName;
    private String chapterPath;

    private RestfulRequest restfulRequest;

    public DownloadHelper(Context context) {
        this.mContext = context;
        // isClosing goes back to false only in resetSettings, which runs only here, so once
        // clear() has run, every later writeResponseBody on this instance returns false.
        resetSettings();
    }

    private void resetSettings() {
        isClosing = false;
        downloadedFile = "";

        url = "";
        localStorage = "";
        fileName = "";
        chapterPath = "";

        listener = null;
    }

    /**
     * Runs the request with execute() and copies the bytes on the calling thread, so this call
     * blocks until both are done.
     */
    public void download() {
        ResponseBody responseBody;
        try {
            responseBody = restfulRequest
                    .getImage(url)
                    .execute()
                    .body();
        } catch(Exception ex) {
            if (listener != null) listener.onError(ex.getMessage());
            return;
        }

        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

        File newFile = createNewPage();
        if (newFile == null) {
            // The listener has already been told about the error
            if (responseBody != null) responseBody.close();
            return;
        }
        // Recorded before writing starts, so that clear() can also delete a partly written file.
        this.downloadedFile = newFile.getAbsolutePath();
        // A null body, which Retrofit gives for a non-successful HTTP response, makes
        // writeResponseBody return false and lands in the error branch.
        if (writeResponseBody(responseBody, newFile.getAbsolutePath())) {
            if (listener != null) listener.onCompleted(url, newFile.getAbsolutePath(), fileName);
        } else {
            // The listener gets this fixed message text, not an exception message.
            if (listener != null) listener.onError("Dosya kayıt işleminde problem oluştu!");
        }
    }

    /**
     * Copies the body in 4096-byte chunks to filePath, creating or truncating the file. Returns
     * true only if the copy reached end of stream and flushed with no IOException and no clear()
     * call. Both streams are closed in finally. An IOException while closing is caught by the
     * outer try and also yields false.
     */
    public boolean writeResponseBody(ResponseBody body, String filePath) {
        if (body == null) return false;
        try {
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                File targetFile = new File(filePath);

                byte[] fileReader = new byte[4096];

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(targetFile);

                while (true) {
                    // Checked before each read, so clear() stops the copy within one chunk; the
                    // partial file stays for clear() to delete.
                    if (isClosing) return false;
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                }

                // A clear() that arrives after the last chunk still counts as a cancelled write.
                if (isClosing) return false;
                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Compresses bitmap into path at quality 100 in the given format. An IOException from opening
     * the file, or from flush and close, is passed to the listener; nothing is returned.
     */
    public void writeToDisk(@NonNull File path, @NonNull Bitmap bitmap, @NonNull Bitmap.CompressFormat compressFormat) {
        FileOutputStream fos=null;
        try {
            fos=new FileOutputStream(path);
            bitmap.compress(compressFormat,100,fos);
        } catch (IOException e) {
            if (listener != null) listener.onError(e.getMessage());
        }//Always clean up:
        finally {
            try {
                if(fos!=null){
                    fos.flush();
                    fos.close();
                }
            } catch (IOException e) {
                if (listener != null) listener.onError(e.getMessage());
            }
        }
    }

    /**
     * Builds localStorage/chapterPath/fileName and creates both folders when they are absent.
     * Success is judged by isDirectory after mkdirs, not by mkdirs' return value, which is also
     * false when another caller created the folder first. On failure it tells the listener which
     * folder failed and returns null.
     */
    private File createNewPage() {
        File destPath = new File(localStorage);
        if (!destPath.isDirectory()) {
            destPath.mkdirs();
            if (!destPath.isDirectory()) {
                // Passes a string resource id rather than message text.
                if (listener != null) listener.onError(R.string.err_downloaddirectory_create);
                return null;
            }
        }

        destPath = new File(destPath, chapterPath);
        if (!destPath.isDirectory()) {
            destPath.mkdirs();
            if (!destPath.isDirectory()) {
                if (listener != null) listener.onError(R.string.err_chapterdirectory_create);
                return null;
            }
        }

        // The file itself is not created here; the FileOutputStream in writeResponseBody creates
        // it.
        destPath = new File(destPath, fileName);

        return destPath;
    }

    /**
     * Returns this so calls can be chained; the other setters return void.
     */
    public DownloadHelper setListener(DownloadHelperListener listener) {
        this.listener = listener;
        return this;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLocalStorage(String localStorage) {
        this.localStorage = localStorage;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setChapterPath(String chapterPath) {
        this.chapterPath = chapterPath;
    }

    /**
     * Can be called from another thread while download() runs: setting the flag ends the copy loop
     * at its next check.
     */
    public void clear() {
        this.isClosing = true;

        File file = new File(this.downloadedFile);
        if (file.exists())
            file.delete();
    }

    public void setRestfulRequest(RestfulRequest restfulRequest) {
        this.restfulRequest = restfulRequest;
    }
}
