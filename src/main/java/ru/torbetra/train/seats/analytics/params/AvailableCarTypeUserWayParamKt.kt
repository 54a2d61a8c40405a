/*
 * Gives each Car.Type the string analytics expects. RESERVED_SEAT and COMPARTMENT use "plazcard"
 * and "coupe", not their enum names.
 */
@file:JvmName("AvailableCarTypeUserWayParamKt")

package ru.torbetra.train.seats.analytics.params

import ru.torbetra.train.seats.domain.models.Car

val Car.Type.asAnalyticsValue get() = when (this) {
    Car.Type.SHARED -> "shared"
    Car.Type.SEDENTARY -> "sedentary"
    Car.Type.RESERVED_SEAT -> "plazcard"
    Car.Type.COMPARTMENT -> "coupe"
    Car.Type.LUX -> "lux"
    Car.Type.SOFT -> "soft"
}
