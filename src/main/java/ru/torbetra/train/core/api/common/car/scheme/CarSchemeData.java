/*
 * Describes one car's drawing: a type string, a PictureData picture, a RangeList of areas and hint
 * rectangles grouped under string keys. All getters return the fields unchanged, and any of them
 * may be null.
 */
package ru.torbetra.train.core.api.common.car.scheme;

import java.util.List;
import java.util.Map;

public class CarSchemeData {
    private String type;

    private PictureData pic;
    private RangeList rangeList;
    private Map<String, List<SchemeRect>> hintList;

    public String getType() {
        return type;
    }

    public PictureData getPic() {
        return pic;
    }

    public RangeList getRangeList() {
        return rangeList;
    }

    public Map<String, List<SchemeRect>> getHintList() {
        return hintList;
    }
}
