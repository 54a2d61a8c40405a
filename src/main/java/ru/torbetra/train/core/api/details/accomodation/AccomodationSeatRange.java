/*
 * Flags whether seat-range selection is enabled and lists, for each car, the seat range it covers.
 */
package ru.torbetra.train.core.api.details.accomodation;

import java.util.List;

import ru.torbetra.train.core.api.details.car.CarSeatsRange;

public class AccomodationSeatRange {

    private boolean enabled;
    private List<CarSeatsRange> cars;

    public List<CarSeatsRange> getCars() {
        return cars;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
