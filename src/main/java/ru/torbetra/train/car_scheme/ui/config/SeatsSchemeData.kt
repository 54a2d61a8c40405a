/*
 * Pairs a car hash and metadata with optional strategy and version, and copies two scheme settings
 * out of the metadata.
 */
package ru.torbetra.train.car_scheme.ui.config

import java.io.Serializable

import ru.torbetra.train.car_scheme.ui.model.CarMetadata
import ru.torbetra.train.car_scheme.ui.model.SchemeDirection

class SeatsSchemeData(
    val carHash: String,
    val carMetadata: CarMetadata,
    val strategy: String?,
    val version: Int?,
) : Serializable {

    /**
     * Both derived values are read from the metadata once, during construction.
     */
    val schemeDirection: SchemeDirection = carMetadata.schemeData.schemeDirection

    val showNonRefundableSelector = carMetadata.schemeData.showNonRefundableSelector
}
