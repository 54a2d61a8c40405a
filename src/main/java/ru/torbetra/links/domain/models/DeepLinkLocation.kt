package ru.torbetra.links.domain.models

/** Represent a deeplink route entity, which can be location or point of interest. */
public data class DeepLinkLocation(
	/** Location identifiers. */
	val id: DeepLinkGeoIds,
	/** Geography location name. */
	val geoName: String,
	/** Entity country. */
	val geoCountry: String,
)
