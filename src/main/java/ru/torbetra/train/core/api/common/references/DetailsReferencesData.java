/*
 * Extends the station, country and city reference lists with a list of car metadata that is only
 * read through a getter.
 */
package ru.torbetra.train.core.api.common.references;

import java.util.List;

import ru.torbetra.train.core.api.common.car.CarMetadata;

public class DetailsReferencesData extends StationsReferencesData {

    private List<CarMetadata> carMetadata;

    public List<CarMetadata> getCarMetadata() {
        return carMetadata;
    }
}
