/*
 * Read-only Gson model of a schedule search reply: the echoed search input, the trip offers,
 * shared references and warnings, each returned unchanged by its getter.
 */
package ru.torbetra.bus_core.api.schedule;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.torbetra.bus_core.api.Warning;
import ru.torbetra.bus_core.api.common.BusScheduleInfo;
import ru.torbetra.bus_core.api.common.references.BusReferences;

public class BusScheduleResponse {

    /**
     * The JSON key input maps to searchInfo; any key missing from the JSON leaves its field null.
     */
    @SerializedName("input")
    private BusScheduleInfo searchInfo;

    @SerializedName("offers")
    private List<BusTripOffer> offers;

    @SerializedName("references")
    private BusReferences references;

    @SerializedName("warnings")
    private List<Warning> warnings;

    public BusScheduleInfo getSearchInfo() {
        return searchInfo;
    }

    public List<BusTripOffer> getOffers() {
        return offers;
    }

    public BusReferences getReferences() {
        return references;
    }

    public List<Warning> getWarnings() {
        return warnings;
    }
}
