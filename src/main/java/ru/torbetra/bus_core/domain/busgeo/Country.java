/*
 * Holds a country by its code, which is fixed when the object is built. The server id, name, ISO3
 * code and external id are filled in later through setters and stay 0 or null until then.
 */
package ru.torbetra.bus_core.domain.busgeo;

/** A country of citizenship or of a document, by its ISO code. */
public class Country {

    /**
     * Final and given to the constructor, so it is the one field every Country has.
     */
    private final String code;
    /**
     * Stays 0 until setServerId is called.
     */
    private long serverId;
    private String name;
    private String codeIso3;
    /**
     * Stays 0 until setTutuExternalId is called.
     */
    private long tutuExternalId;

    public Country(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCodeIso3() {
        return codeIso3;
    }

    public void setCodeIso3(String codeIso3) {
        this.codeIso3 = codeIso3;
    }

    public long getTutuExternalId() {
        return tutuExternalId;
    }

    public void setTutuExternalId(long tutuExternalId) {
        this.tutuExternalId = tutuExternalId;
    }
}
