/*
 * Narrows Destination so that getAirport never returns null: it throws ShouldNotHappenException
 * when the inherited airport field is unset.
 */
package ru.torbetra.avia.core.logic.model;

import ru.touchin.roboswag.core.utils.ShouldNotHappenException;
import ru.torbetra.avia.core.logic.api.model.Airport;

public abstract class AirportDestination extends Destination {

    @Override
    public Airport getAirport() {
        final Airport airport = super.getAirport();
        if (airport == null) {
            throw new ShouldNotHappenException("Airport is null");
        }
        return airport;
    }
}
