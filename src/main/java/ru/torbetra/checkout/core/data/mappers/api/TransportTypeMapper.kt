/*
 * Maps a transport type string to the domain type; UNKNOWN and unrecognised types give null, so
 * such segments are skipped.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.models.offer.transport.TransportApiModel
import ru.torbetra.checkout.core.domain.models.offer.transport.Transport

class TransportTypeMapper @Inject constructor() {

    fun map(type: String): Transport.Type? = when (type) {
        TransportApiModel.Type.TRAIN -> Transport.Type.TRAIN
        TransportApiModel.Type.ELECTRIC_TRAIN -> Transport.Type.ELECTRIC_TRAIN
        TransportApiModel.Type.PLANE -> Transport.Type.PLANE
        TransportApiModel.Type.BUS -> Transport.Type.BUS
        else -> null
    }
}
