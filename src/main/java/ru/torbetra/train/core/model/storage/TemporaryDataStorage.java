/*
 * Binds one fixed file name to InternalFileSystemStorage, so schedule data is saved and read back
 * as a single file that each save overwrites.
 */
package ru.torbetra.train.core.model.storage;

import android.content.Context;

/**
 * Stores data on the device for some time
 */
public class TemporaryDataStorage {

    private static final String SCHEDULE_RESPONSE_FILE_NAME = "schedule_response.json";

    private final Context context;

    public TemporaryDataStorage(Context context) {
        this.context = context;
    }

    public boolean saveScheduleData(String data) {
        return InternalFileSystemStorage.saveData(context, SCHEDULE_RESPONSE_FILE_NAME, data);
    }

    public String readScheduleData() {
        // Null if nothing was saved yet or if reading fails.
        return InternalFileSystemStorage.readData(context, SCHEDULE_RESPONSE_FILE_NAME);
    }
}
