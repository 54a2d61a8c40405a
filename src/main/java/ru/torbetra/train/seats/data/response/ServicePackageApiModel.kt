/*
 * Decoded service package naming its service classes as an ordered string list.
 */
package ru.torbetra.train.seats.data.response

import kotlinx.serialization.Serializable

@Serializable
class ServicePackageApiModel(
    val name: String,
    val serviceClasses: List<String>,
)
