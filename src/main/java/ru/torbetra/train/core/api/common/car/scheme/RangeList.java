/*
 * Holds a scheme's seat map, storey-selector rectangles, gender coupe list, text labels keyed by
 * string and the car-number rectangle.
 */
package ru.torbetra.train.core.api.common.car.scheme;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RangeList {
    private Map<String, Seat> seatList;
    private Map<String, SchemeRect> storeySelectorList;
    private List<Coupe> genderCoupeList;
    private Map<String, List<TextLabel>> texts;
    private SchemeRect carNumber;

    public SchemeRect getCarNumber() {
        return carNumber;
    }

    /**
     * This getter and the next two return a new empty collection when the field is null, so
     * callers can iterate without null checks, but changes to that substitute are not stored.
     */
    public Map<String, Seat> getSeatList() {
        return seatList == null ? new HashMap<String, Seat>(0) : seatList;
    }

    public Map<String, SchemeRect> getStoreySelectorList() {
        return storeySelectorList == null ? new HashMap<String, SchemeRect>(0) : storeySelectorList;
    }

    public List<Coupe> getGenderCoupeList() {
        return genderCoupeList == null ? new ArrayList<Coupe>() : genderCoupeList;
    }

    /**
     * Unlike the collection getters above, returns the field unchanged, so the result may be null.
     */
    public Map<String, List<TextLabel>> getTexts() {
        return texts;
    }
}
