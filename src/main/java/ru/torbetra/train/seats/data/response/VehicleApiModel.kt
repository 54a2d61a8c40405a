/*
 * Holds one vehicle's description as decoded from JSON with kotlinx.serialization.
 */
package ru.torbetra.train.seats.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so every key must be present, and servicePackages is read from the JSON
 * key servicePackagesInfo.
 */
@Serializable
class VehicleApiModel(
    val hash: String,
    val isDoubleDecker: Boolean,
    val isPremium: Boolean,
    val name: String,
    val photo: Boolean,
    val tour3d: Boolean,
    val trainClass: String,
    @SerialName("servicePackagesInfo") val servicePackages: List<ServicePackageApiModel>
)
