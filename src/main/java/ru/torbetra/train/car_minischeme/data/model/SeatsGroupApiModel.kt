/*
 * Serializable data for one seat group: hashes, gender flag, reservation and type strings, its
 * seats and their count.
 */
package ru.torbetra.train.car_minischeme.data.model

import kotlinx.serialization.Serializable

@Serializable
class SeatsGroupApiModel(
    val carHash: String,
    val hash: String,
    val isGender: Boolean,
    val reservationType: String,
    val seats: List<SeatApiModel>,
    val seatsCount: Int,
    val serviceClassHash: String,
    val type: String,
)
