/*
 * Reads a whole asset through the Context's AssetManager into memory and decodes it as UTF-8, so
 * callers of FileLoader get a String. A failure reaches them as an unchecked exception, not an
 * IOException.
 */
package ru.torbetra.bus.wizard.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

import ru.torbetra.bus.wizard.utils.file.FileLoader;

/** Reads a file from the application's assets as UTF-8 text. */
public class FileLoaderAssets implements FileLoader {

    private final Context context;

    @Inject
    public FileLoaderAssets(Context context) {
        this.context = context;
    }

    @Override
    public String loadFileContent(String path) {
        try (InputStream input = context.getAssets().open(path)) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            // Loops in 8 KB chunks until read returns -1, writing only the bytes read each time,
            // because the last chunk is usually shorter than the buffer.
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            return new String(output.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing or unreadable asset becomes an IllegalStateException that carries the path
            // and the original cause.
            throw new IllegalStateException("Can't read asset " + path, e);
        }
    }
}
