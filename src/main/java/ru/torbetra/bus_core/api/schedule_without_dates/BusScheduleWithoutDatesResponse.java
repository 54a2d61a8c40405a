/*
 * Top-level Gson reply for the dateless schedule: the echoed search input, the
 * BusScheduleWithoutDates entries, shared references and a check date, each returned unchanged by
 * its getter.
 */
package ru.torbetra.bus_core.api.schedule_without_dates;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.torbetra.bus_core.api.common.BusDateTime;
import ru.torbetra.bus_core.api.common.BusScheduleInfo;
import ru.torbetra.bus_core.api.common.references.BusReferences;

public class BusScheduleWithoutDatesResponse {

    @SerializedName("input")
    private BusScheduleInfo scheduleInfo;

    @SerializedName("schedules")
    private List<BusScheduleWithoutDates> schedules;

    @SerializedName("references")
    private BusReferences references;

    /**
     * The JSON key checkDate feeds lastUpdateDateTime, and getSchedule returns the schedules list
     * despite its singular name.
     */
    @SerializedName("checkDate")
    private BusDateTime lastUpdateDateTime;

    public List<BusScheduleWithoutDates> getSchedule() {
        return schedules;
    }

    public BusReferences getReferences() {
        return references;
    }

    public BusDateTime getLastUpdateDateTime() {
        return lastUpdateDateTime;
    }

    public BusScheduleInfo getScheduleInfo() {
        return scheduleInfo;
    }

}
