/*
 * Converts a CountryDto to a domain Country, passing the code to the constructor and copying the
 * server id, name, ISO3 code and external id. A null DTO maps to null instead of throwing.
 */
package ru.torbetra.bus_core.data.passenger.mapper;

import javax.inject.Inject;

import ru.torbetra.bus_core.api.route.Mapper;
import ru.torbetra.bus_core.domain.busgeo.Country;
import ru.torbetra.core.countries.CountryDto;

public class CountryDtoToDomain extends Mapper<CountryDto, Country> {

    @Inject
    public CountryDtoToDomain() {
    }

    @Override
    public Country map(CountryDto countryDto) {
        if (countryDto == null) return null;
        Country country = new Country(countryDto.getCode());
        country.setServerId(countryDto.getServerId());
        country.setName(countryDto.getName());
        country.setCodeIso3(countryDto.getCodeIso3());
        country.setTutuExternalId(countryDto.getTutuExternalId());
        return country;
    }
}
