/*
 * Returns an identifier for the installation. On the first call it writes a random UUID to a file
 * named INSTALLATION in the app's files directory; later calls read that file back, so the value
 * lasts until the app's data is cleared.
 */
package com.online.tandav.untils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

/**
 * An id made once per installation and kept in the app's files, the same on every later call.
 */
public class Installation {

    private static final String FILE_NAME = "INSTALLATION";

    public synchronized String id(Context context) {
        File file = new File(context.getFilesDir(), FILE_NAME);
        try {
            // Only the first call writes the file. After that the stored text is returned
            // unchanged.
            if (!file.exists()) {
                FileOutputStream out = new FileOutputStream(file);
                out.write(UUID.randomUUID().toString().getBytes());
                out.close();
            }
            RandomAccessFile in = new RandomAccessFile(file, "r");
            // Reads the whole file. A UUID string is 36 characters, so the cast of its length to
            // int cannot overflow.
            byte[] bytes = new byte[(int) in.length()];
            in.readFully(bytes);
            in.close();
            return new String(bytes);
        } catch (IOException e) {
            // I/O failures are thrown as unchecked exceptions; no fallback id is returned.
            throw new RuntimeException(e);
        }
    }
}
