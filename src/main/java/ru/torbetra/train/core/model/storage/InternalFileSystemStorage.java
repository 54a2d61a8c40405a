/*
 * Writes and reads whole text files by name in the app's private internal storage. Failures are
 * reported through return values and Timber logs, never as thrown exceptions. saveData replaces a
 * file's content and returns whether the write finished. readData returns the file's text, or null
 * if it could not be read.
 */
package ru.torbetra.train.core.model.storage;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import timber.log.Timber;

/**
 * Used to perform data saving and loading via internal storage
 */
public class InternalFileSystemStorage {

    private static final int FILE_READING_BUFFER_SIZE = 1024 * 64;

    public static boolean saveData(Context context, String fileName, String data) {
        boolean result = false;

        // A null payload writes nothing and leaves any existing file untouched, so the method
        // returns false.
        if (data != null) {
            OutputStreamWriter fileOutputStream = null;

            try {
                // MODE_PRIVATE truncates an existing file, so each save replaces the old content
                // rather than appending to it.
                fileOutputStream = new OutputStreamWriter(
                        context.openFileOutput(fileName, Context.MODE_PRIVATE));
                fileOutputStream.write(data);
                fileOutputStream.flush();
                result = true;

            } catch (IOException e) {
                Timber.e("Can not save data to file: %s", e.getMessage());

            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();

                    } catch (IOException e) {
                        Timber.e("Can not close file: %s", e.getMessage());
                    }
                }
            }
        }

        return result;
    }

    public static String readData(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        BufferedReader bufferedReader = null;

        try {
            bufferedReader = new BufferedReader(new InputStreamReader(
                    context.openFileInput(fileName)), FILE_READING_BUFFER_SIZE);
            String line;

            // readLine drops line terminators, so a file holding "a\nb" comes back as "ab";
            // single-line content such as compact JSON is unaffected.
            while ((line = bufferedReader.readLine()) != null) {
                builder.append(line);
            }

            return builder.toString();

        } catch (IOException e) {
            // A missing file raises FileNotFoundException, which is an IOException, so that case
            // also ends in the null return below.
            Timber.e("Can not read from file: %s", e.getMessage());

        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();

                } catch (IOException e) {
                    Timber.e("Can not close file: %s", e.getMessage());
                }
            }
        }

        return null;
    }
}
