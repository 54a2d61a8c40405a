/*
 * Scheme settings for one car, bundled into CarMetadata: drawing direction, picture, marked-up
 * ranges and optional hint rectangles keyed by string.
 */
package ru.torbetra.train.car_scheme.ui.model

import java.io.Serializable

class CarSchemeData(
    val schemeDirection: SchemeDirection,
    val showNonRefundableSelector: Boolean,
    val type: String,
    val pic: PictureData,
    val rangeList: RangeList,
    val hintList: Map<String, List<SchemeRect>>?
) : Serializable
