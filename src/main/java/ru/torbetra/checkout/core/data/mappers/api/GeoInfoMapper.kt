/*
 * Converts an API geo record into the domain GeoInfo, resolving its city and country by looking up
 * the record's locality and country ids in a map of referenced records. Each referenced record is
 * converted flat, with null city and country, so the result nests at most one level deep and no
 * lookup recurses. GeoTypeMapper supplies the type of every record converted.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.response.Meta.GeoInfo as ApiGeoInfo
import ru.torbetra.checkout.core.domain.models.base.GeoInfo

class GeoInfoMapper @Inject constructor(
    private val geoTypeMapper: GeoTypeMapper
) {

    fun map(
        apiModel: ApiGeoInfo,
        geoInfoReferences: Map<String, ApiGeoInfo>
    ): GeoInfo {
        val withNullCityAndCountry = mapWithNullCityAndCountry(apiModel)
        // Falls back to the model's own locality fields when no referenced city is found
        val city = apiModel.localityId
            ?.let { localityId -> geoInfoReferences[localityId] }
            ?.let(::mapWithNullCityAndCountry)
            ?: mapToCity(apiModel)
        // Country comes only from the references: a null countryId, or an id missing from the map,
        // leaves country null, with no fallback like the one the city has.
        val country = apiModel.countryId
            ?.let { countryId -> geoInfoReferences[countryId] }
            ?.let(::mapWithNullCityAndCountry)

        return withNullCityAndCountry.copy(
            city = city,
            country = country
        )
    }

    private fun mapWithNullCityAndCountry(apiModel: ApiGeoInfo): GeoInfo {
        return GeoInfo(
            id = GeoInfo.Id(apiModel.id),
            type = geoTypeMapper.map(apiModel.geoType),
            humanName = apiModel.humanName,
            country = null,
            address = apiModel.address.orEmpty(),
            morphologyCases = apiModel.morphologyCases?.let(::mapMorphologyCases),
            city = null
        )
    }

    private fun mapToCity(apiModel: ApiGeoInfo): GeoInfo? {
        // Reached both when localityId is null and when it is set but absent from the references.
        // Returns null only when localityId and cityName are both null or empty; otherwise a
        // missing part becomes an empty string, so a null localityId with cityName "X" gives a
        // LOCALITY with an empty id and humanName "X".
        return if (
            apiModel.localityId.isNullOrEmpty()
            && apiModel.cityName.isNullOrEmpty()
        ) {
            null
        } else GeoInfo(
            id = GeoInfo.Id(apiModel.localityId.orEmpty()),
            type = GeoInfo.Type.LOCALITY,
            humanName = apiModel.cityName.orEmpty(),
            country = null,
            address = apiModel.address.orEmpty(),
            morphologyCases = null,
            city = null
        )
    }

    private fun mapMorphologyCases(apiMorphologyCases: ApiGeoInfo.MorphologyCases): GeoInfo.MorphologyCases {
        return GeoInfo.MorphologyCases(
            nominative = apiMorphologyCases.nominative,
            genitive = apiMorphologyCases.genitive,
            dative = apiMorphologyCases.dative,
            accusative = apiMorphologyCases.accusative,
            instrumental = apiMorphologyCases.instrumental,
            prepositional = apiMorphologyCases.prepositional
        )
    }
}
