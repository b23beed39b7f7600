/*
 * Static file helpers for font loading: reserving a fresh cache file, copying a raw resource or
 * stream into it, memory-mapping a content URI read-only, and closing streams while ignoring
 * IOException. copyResourceToFile opens the resource and delegates to writeStreamToFile, which
 * TypefaceCompatBase also calls directly before deleting the file it got from getTempFile.
 */
package app.typeface;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class TypefaceCompatUtil {
    /**
     * Builds names from the process id, thread id and a counter; pid 10 and tid 12 give
     * .font10-12-0, .font10-12-1 and so on. createNewFile returns false when the name already
     * exists, so only a newly created file is returned. Gives up with null after 100 attempts or
     * when there is no cache directory.
     */
    public static File getTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        } else {
            String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";

            for (int i = 0; i < 100; ++i) {
                File file = new File(cacheDir, prefix + i);

                try {
                    if (!file.createNewFile()) {
                        continue;
                    }
                } catch (IOException e) {
                    continue;
                }

                return file;
            }

            return null;
        }
    }

    /**
     * Maps the whole file read-only; the mapping stays usable after try-with-resources closes the
     * stream and descriptor. A null descriptor or any IOException yields null.
     */
    public static MappedByteBuffer mmap(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();

        try (ParcelFileDescriptor pfd = ContentResolverHelper.openFileDescriptor(resolver, uri, "r", null)) {
            if (pfd == null) {
                return null;
            }

            try (FileInputStream fis = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel channel = fis.getChannel();
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean copyResourceToFile(File file, Resources resources, int id) {
        InputStream in = null;

        boolean copied;
        // The resource stream is closed even when the copy fails. If openRawResource itself
        // throws, the exception propagates after closeQuietly receives null.
        try {
            in = resources.openRawResource(id);
            copied = writeStreamToFile(file, in);
        } finally {
            closeQuietly(in);
        }

        return copied;
    }

    /**
     * Overwrites the file (append is false) in 1 KB chunks until read returns -1. StrictMode disk
     * writes are allowed for the duration, and the previous thread policy is restored in finally.
     * The output stream is always closed, but the caller's input stream is left open.
     */
    public static boolean writeStreamToFile(File file, InputStream stream) {
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream out = null;

        try {
            out = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int readLen;
            while ((readLen = stream.read(buffer)) != -1) {
                out.write(buffer, 0, readLen);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            closeQuietly(out);
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    /**
     * Accepts null and ignores close failures, so it can run in finally blocks without masking the
     * original outcome.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }

    }

    public static final class ContentResolverHelper {
        /**
         * Passes straight through to ContentResolver.openFileDescriptor; mmap opens its descriptor
         * through this.
         */
        public static ParcelFileDescriptor openFileDescriptor(ContentResolver contentResolver, Uri uri, String mode, CancellationSignal cancellationSignal) throws FileNotFoundException {
            return contentResolver.openFileDescriptor(uri, mode, cancellationSignal);
        }
    }
}
