/*
 * Groups the seat-range setting and the allowed placement types for choosing seats in separate
 * cars. Both are returned as stored, with no defaults when they are missing.
 */
package ru.torbetra.train.core.api.details.service;

import java.util.List;

import ru.torbetra.train.core.api.details.accomodation.AccomodationPlacement;
import ru.torbetra.train.core.api.details.accomodation.AccomodationSeatRange;

/**
 * параметры подбора мест в отдельных вагонах
 */
public class PackageAccomodationParams {

    /** доступность расширенного подбора мест*/
    private AccomodationSeatRange seatsRange;

    /** типы расположения мест, их может быть несколько */
    private List<AccomodationPlacement> placement;

    public AccomodationSeatRange getSeatsRange() {
        return seatsRange;
    }

    public List<AccomodationPlacement> getPlacement() {
        return placement;
    }
}
