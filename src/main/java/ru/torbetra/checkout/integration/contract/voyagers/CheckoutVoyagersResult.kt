/*
 * Pairs the chosen passenger with the config it was launched with, so the caller gets its index
 * and filter back.
 */
package ru.torbetra.checkout.integration.contract.voyagers

import java.io.Serializable

import ru.torbetra.passengers.list.data.Passenger

data class CheckoutVoyagersResult(
    val config: CheckoutVoyagersConfig,
    val voyager: Passenger
) : Serializable
