/*
 * Holds a location's identifier for each transport mode; hotel's is optional.
 */
package ru.torbetra.links.domain.models

public data class DeepLinkGeoIds(
	val avia: String,
	val bus: String,
	val train: String,
	val hotel: String? = null,
)
