/*
 * Decoded service class; its services become a Set, so duplicate entries collapse.
 */
package ru.torbetra.train.seats.data.response

import kotlinx.serialization.Serializable

@Serializable
class ServiceClassApiModel(
    val description: String,
    val hash: String,
    val name: String,
    val services: Set<String>,
)
