/*
 * A row of the tracks table: a track id as primary key, its parameter map in the data column and a
 * retry counter in try_count. Fields are final and set only by the constructor. Equality and
 * hashing use the id alone, so two objects with the same id but different args or tryCount are
 * equal, which matches the table replacing rows by id.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.track;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Map;

import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam;

@Entity(tableName = "tracks")
public final class TrackPersistence {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private final String id;
    @ColumnInfo(name = "data")
    private final Map<String, TutuMetricaParam> args;
    /**
     * The Integer can be null, and that differs from 0, because only rows with try_count 0 are
     * counted or selected as untried.
     */
    @ColumnInfo(name = "try_count")
    private final Integer tryCount;

    public TrackPersistence(@NonNull String id,
                            @NonNull Map<String, TutuMetricaParam> args,
                            @Nullable Integer tryCount) {
        this.id = id;
        this.args = args;
        this.tryCount = tryCount;
    }

    @Nullable
    public Integer getTryCount() {
        return tryCount;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public Map<String, TutuMetricaParam> getArgs() {
        return args;
    }

    @Override
    public String toString() {
        return "TrackPersistence{" +
                "id='" + id + '\'' +
                ", args=" + args +
                ", tryCount=" + tryCount +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TrackPersistence that = (TrackPersistence) o;
        // Putting tracks ("a", {}, 0) and ("a", {}, 2) into a HashSet keeps just one of them.
        return id.equals(that.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
