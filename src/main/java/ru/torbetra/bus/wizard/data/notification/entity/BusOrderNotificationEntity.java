/*
 * Row model for the bus order notification table. StorIO maps it through these annotations and
 * through the resolvers in this package, which read and write the package-private fields directly.
 * Getters and setters give other code plain access; the entity holds no logic.
 */
package ru.torbetra.bus.wizard.data.notification.entity;

import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = BusOrderNotificationEntityMeta.TABLE_NAME)
public class BusOrderNotificationEntity {

    /**
     * An Integer rather than an int, so a new entity can carry a null id; the put resolver writes
     * it as NULL, and SQLite then assigns the next id on insert.
     */
    @StorIOSQLiteColumn(key = true, name = BusOrderNotificationEntityMeta.COLUMN_ID)
    Integer id;

    /**
     * Unique in the table with ON CONFLICT REPLACE, so saving another notification with the same
     * external id replaces the earlier row.
     */
    @StorIOSQLiteColumn(name = BusOrderNotificationEntityMeta.COLUMN_EXTERNAL_ID)
    String externalId;

    @StorIOSQLiteColumn(name = BusOrderNotificationEntityMeta.COLUMN_HASH)
    String orderHash;

    @StorIOSQLiteColumn(name = BusOrderNotificationEntityMeta.COLUMN_TITLE)
    String title;

    @StorIOSQLiteColumn(name = BusOrderNotificationEntityMeta.COLUMN_SHORT_MESSAGE)
    String shortMessage;

    /**
     * Stored in the column named by COLUMN_DETAIL_MESSAGE, whose name differs from this field's.
     */
    @StorIOSQLiteColumn(name = BusOrderNotificationEntityMeta.COLUMN_DETAIL_MESSAGE)
    String detailMessage;

    public Integer getId() {
        return id;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getOrderHash() {
        return orderHash;
    }

    public String getTitle() {
        return title;
    }

    public String getShortMessage() {
        return shortMessage;
    }

    public String getDetailMessage() {
        return detailMessage;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setOrderHash(String orderHash) {
        this.orderHash = orderHash;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShortMessage(String shortMessage) {
        this.shortMessage = shortMessage;
    }

    public void setDetailMessage(String detailMessage) {
        this.detailMessage = detailMessage;
    }
}
