/*
 * Gson data object for one country, filled by matching JSON keys to fields. The constructor sets
 * only name and codeIso3, leaving serverId and tutuExternalId at 0 and code at null.
 */
package ru.torbetra.core.countries;

import com.google.gson.annotations.SerializedName;

public class CountryDto {

    /**
     * The JSON id value goes into serverId, which is kept separate from tutuExternalId.
     */
    @SerializedName("id")
    private long serverId;

    @SerializedName("name")
    private String name;

    @SerializedName("iso")
    private String code;

    @SerializedName("iso3")
    private String codeIso3;

    @SerializedName("tutuExternalId")
    private long tutuExternalId;

    public CountryDto(String name, String codeIso3) {
        this.name = name;
        this.codeIso3 = codeIso3;
    }

    public long getServerId() {
        return serverId;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getCodeIso3() {
        return codeIso3;
    }

    public long getTutuExternalId() {
        return tutuExternalId;
    }
}
