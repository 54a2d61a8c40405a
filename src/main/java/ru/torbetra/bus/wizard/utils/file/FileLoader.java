package ru.torbetra.bus.wizard.utils.file;

/** Reads a bundled text file whole. */
public interface FileLoader {

    String loadFileContent(String path);
}
