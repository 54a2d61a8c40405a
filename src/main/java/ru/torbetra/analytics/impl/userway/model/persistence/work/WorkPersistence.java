/*
 * A row of the `works` table describing one piece of scheduled work: a type string taken from the
 * TYPE_ constants, a string map of arguments, and an id that the database fills in.
 * createRetryWork stores an array of task ids as JSON under ARGUMENT_TASKS_ID, while
 * createCommonWork carries no arguments; readers get those arguments back through getData.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.work;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import ru.torbetra.analytics.impl.userway.utils.converter.GsonProvider;

/**
 * Persistence version of Work entity - it is a some scheduled work
 */
@Entity(tableName = "works")
public final class WorkPersistence {
    public static final String TYPE_UPLOAD_RETRY = "type_upload_retry";
    public static final String TYPE_UPLOAD_TIMER = "type_upload_timer";
    public static final String TYPE_FAIL_DEVICE_INFO = "type_fail_device_info";
    public static final String TYPE_UPLOAD_FIRST_TRY = "type_upload_first";

    public static WorkPersistence createRetryWork(
            @NonNull String type,
            @NonNull String[] tasksId
    ) {
        Map<String, String> arguments = new HashMap<>();
        // The task ids are kept as a single JSON array string, e.g. {"a","b"} becomes ["a","b"]
        // under ARGUMENT_TASKS_ID.
        arguments.put(ARGUMENT_TASKS_ID, GsonProvider.provide().toJson(tasksId));
        return new WorkPersistence(type, arguments);
    }

    @SuppressWarnings({"WeakerAccess", "SameParameterValue"})
    public static WorkPersistence createCommonWork(@NonNull String type) {
        // Collections.emptyMap() is immutable, so callers must not add entries to this work's
        // data.
        return new WorkPersistence(type, Collections.emptyMap());
    }

    public static final String ARGUMENT_TASKS_ID = "argument_tasks_id";

    /**
     * Stays 0 until the entity is stored; the insert writes 0 as NULL so SQLite assigns the key,
     * and findAll fills it in through setId.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    @Nullable
    private final String type;
    private final Map<String, String> data;

    public WorkPersistence(@Nullable String type, Map<String, String> data) {
        this.type = type;
        this.data = data;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Nullable
    public String getType() {
        return type;
    }

    public Map<String, String> getData() {
        return data;
    }
}
