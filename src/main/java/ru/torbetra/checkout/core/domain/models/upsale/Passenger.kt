/*
 * Links a voyager slot hash to a passenger type and voyager; Java serialization needs all three to
 * be serializable.
 */
package ru.torbetra.checkout.core.domain.models.upsale

import java.io.Serializable

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.foundation.models.PassengerType

data class Passenger(val hash: VoyagerSlot.Hash, val age: PassengerType, val voyager: Voyager) : Serializable
