/*
 * Response model for a schedule search, filled through Gson using the annotated key names. It
 * groups station corrections, the echoed search parameters, notifications, time-zone types, direct
 * trips, connections with a change and upsales. Any part missing from the JSON stays null. Only
 * the trip and notification lists can be replaced after parsing, through their setters.
 */
package ru.torbetra.train.core.api.schedule;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.torbetra.train.core.api.schedule.item.TrainItemData;
import ru.torbetra.train.core.api.schedule.item.change.ChangeItem;
import ru.torbetra.train.core.api.schedule.notification.NotificationItem;
import ru.torbetra.train.core.api.upsales.ScheduleUpsales;

public class ScheduleResponse {

    private StationCorrectionData stationCorrection;
    private SearchParams searchParams;
    private List<NotificationItem> notifications;
    private TimeZoneData timeZoneTypes;
    /**
     * Reading accepts either the "tripList" or the "scheduleList" key; Gson always writes it as
     * "tripList".
     */
    @SerializedName(value = "tripList", alternate = {"scheduleList"})
    private List<TrainItemData> tripList;
    private List<ChangeItem> changeList;
    @SerializedName("upsales")
    private ScheduleUpsales upsales;

    public ScheduleResponse() {
    }

    public ScheduleResponse(StationCorrectionData stationCorrection, SearchParams searchParams, List<NotificationItem> notifications, TimeZoneData timeZoneTypes, List<TrainItemData> tripList, List<ChangeItem> changeList, ScheduleUpsales upsales) {
        this.stationCorrection = stationCorrection;
        this.searchParams = searchParams;
        this.notifications = notifications;
        this.timeZoneTypes = timeZoneTypes;
        this.tripList = tripList;
        this.changeList = changeList;
        this.upsales = upsales;
    }

    public StationCorrectionData getStationCorrection() {
        return stationCorrection;
    }

    public SearchParams getSearchParams() {
        return searchParams;
    }

    public List<NotificationItem> getNotifications() {
        return notifications;
    }

    public TimeZoneData getTimeZoneTypes() {
        return timeZoneTypes;
    }

    public List<TrainItemData> getTripList() {
        return tripList;
    }

    public List<ChangeItem> getChangeList() {
        return changeList;
    }

    /**
     * Replaces the whole list reference rather than copying it, so the caller's list becomes this
     * response's list.
     */
    public void setTripList(List<TrainItemData> tripList) {
        this.tripList = tripList;
    }

    /**
     * Same as setTripList: the given list is stored as is.
     */
    public void setNotifications(List<NotificationItem> notifications) {
        this.notifications = notifications;
    }

    public ScheduleUpsales getUpsales() {
        return upsales;
    }
}
