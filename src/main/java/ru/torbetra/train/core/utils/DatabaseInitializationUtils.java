/*
 * Provides a read-only SQLite stations database that ships as a zip archive in the app assets. The
 * constructor fixes the database paths under the app data directory and creates the folder.
 * createOrOpenDatabase opens the existing file, or, when the file is missing or fails to open,
 * copies the zip out of assets, extracts it and opens it again. Failures are logged with Timber
 * and not thrown, so callers must handle a null result.
 */
package ru.torbetra.train.core.utils;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import io.requery.android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;

import timber.log.Timber;

public class DatabaseInitializationUtils {

    /**
     * Название БД со станциями
     */
    private static final String STATIONS_DATABASE_NAME = "mpzd.db";


    /**
     * Путь к файлу БД
     */
    private String databasePath;

    /**
     * Название архива БД со станциями
     */
    private static final String STATIONS_DATABASE_ZIP_NAME = STATIONS_DATABASE_NAME + ".zip";

    /**
     * Путь к папке с БД
     */
    private String databaseFolderPath;


    private Context context;

    public DatabaseInitializationUtils(Context context) {
        this.context = context;
        // The database and its zip both live in the databases subfolder of the app data directory.
        // The mkdirs result is ignored because it also returns false when the folder already
        // exists.
        this.databaseFolderPath = context.getApplicationInfo().dataDir + "/databases/";
        this.databasePath = this.databaseFolderPath + STATIONS_DATABASE_NAME;
        File databaseFolder = new File(databaseFolderPath);
        //noinspection ResultOfMethodCallIgnored
        databaseFolder.mkdirs();
    }


    /**
     * Проверить, существует ли БД, в случае положительного результата - осуществляет попытку
     * ее открыть, в случае отрицательного - открывает после распаковки из assets
     */
    public SQLiteDatabase createOrOpenDatabase() {

        // db stays null when the file is absent or when returnDatabase caught an SQLiteException.
        // Both cases fall through to extracting the asset again.
        SQLiteDatabase db = null;
        if (doesDatabaseExist()) {
            db = returnDatabase();
        }

        if (db != null) {
            return db;
        }
        copyDatabaseFromAssets();
        // If copying or extraction failed, this second open usually fails too, and null is
        // returned.
        return returnDatabase();
    }


    /**
     * Открыть БД
     */
    private SQLiteDatabase returnDatabase() {
        SQLiteDatabase database = null;
        try {
            // Opens read-only with no cursor factory. Only android's SQLiteException is caught,
            // and it is turned into a null return.
            database = SQLiteDatabase.openDatabase(
                    databasePath,
                    null,
                    SQLiteDatabase.OPEN_READONLY);
            Timber.i("successfully opened database %s", STATIONS_DATABASE_NAME);
        } catch (SQLiteException sqle) {
            Timber.e("could not open database %s - %s", STATIONS_DATABASE_NAME, sqle.getMessage());
        }

        return database;
    }


    /**
     * Проверить существует ли файл с БД
     */
    private boolean doesDatabaseExist() {
        File dbFile = new File(databasePath);
        return dbFile.exists();
    }

    /**
     * Скопировать файл БД из Assets
     */
    private void copyDatabaseFromAssets() {

        Timber.d("copyDatabaseFromAssets");

        String assetFileName = STATIONS_DATABASE_ZIP_NAME;

        String archiveFileName = databaseFolderPath + assetFileName;

        File zipFile = new File(archiveFileName);

        try {

            // Any zip already at the target path is deleted before the asset is copied.
            if (zipFile.exists()) {
                //noinspection ResultOfMethodCallIgnored
                zipFile.delete();
            }

            // копируем архив со станциями из ассетов в папку файлов
            String assetFile = "databases/" + assetFileName;
            // The asset comes from the databases folder inside assets. extractAll then unpacks
            // every archive entry into the database folder, so the database file appears only if
            // the archive holds it under that name.
            copyAssetFile(context, assetFile, archiveFileName);

            ZipFile archive = new ZipFile(archiveFileName);
            archive.extractAll(databaseFolderPath);

        } catch (ZipException | IOException e) {
            // The exception is neither logged nor rethrown. createOrOpenDatabase learns of the
            // failure only when the following open fails.
            Timber.e("could not extract db from assets");
        } finally {
            // The zip is deleted on success and on failure, so only the extracted files stay on
            // disk.
            zipFile.delete();
        }
    }

    /**
     * Скопировать файл из папки assets
     */
    private static void copyAssetFile(Context context, String assetFile, String outputFile) throws IOException {

        Timber.d("copyAssetFile %s %s", assetFile, outputFile);

        // Both streams start as null so the finally block closes only the streams that were
        // actually opened.
        InputStream in = null;
        OutputStream out = null;
        try {

            in = context.getAssets().open(assetFile);

            out = new FileOutputStream(outputFile);

            // Transfer bytes from input to output
            byte[] buf = new byte[1024];

            int len;
            // Copies in chunks of up to 1024 bytes until read returns -1 at end of stream.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }


        } finally {

            if (in != null) {
                in.close();
            }

            if (out != null) {
                out.close();
            }

        }
    }
}
