/*
 * A station of the reference data that comes with an API answer: code and names, the city and
 * country it belongs to, the meta station that groups it with others, and the case forms of its
 * name.
 */
package ru.torbetra.train.core.api;

public class Station {

    private String code;
    private String name;
    private String alternateName;
    private String searchName;
    private String cityCode;
    private String countryCode;
    private String metaStationCode;
    private MorphologyNames morphology;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getAlternateName() {
        return alternateName;
    }

    public String getSearchName() {
        return searchName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getMetaStationCode() {
        return metaStationCode;
    }

    public MorphologyNames getMorphology() {
        return morphology;
    }
}
