/*
 * Bundles a car code with its full scheme, its mini scheme and a map of seat details keyed by
 * string.
 */
package ru.torbetra.train.core.api.common.car;

import java.util.HashMap;
import java.util.Map;

import ru.torbetra.train.core.api.common.car.scheme.CarSchemeData;
import ru.torbetra.train.core.api.common.car.scheme.MiniSchemeData;
import ru.torbetra.train.core.api.common.car.seat.SeatInfoItem;

public class CarMetadata {
    private String code;

    private CarSchemeData schemeData;
    private MiniSchemeData miniSchemeData;
    private Map<String, SeatInfoItem> seatsInfo;

    public String getCode() {
        return code;
    }

    public CarSchemeData getSchemeData() {
        return schemeData;
    }

    public MiniSchemeData getMiniSchemeData() {
        return miniSchemeData;
    }

    public Map<String, SeatInfoItem> getSeatsInfo() {
        // Never returns null. When the field is absent, each call builds a new empty HashMap, so
        // entries put into it are not kept.
        return seatsInfo == null ? new HashMap<String, SeatInfoItem>(0) : seatsInfo;
    }
}
