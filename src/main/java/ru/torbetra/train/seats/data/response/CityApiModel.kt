/*
 * City record with numeric country and city ids and a nested NameApiModel name.
 */
package ru.torbetra.train.seats.data.response

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any key is absent.
 */
@Serializable
class CityApiModel(
    val countryId: Int,
    val id: Int,
    val name: NameApiModel
)
