/*
 * Commands the flow can send into the bus order screen; the only one is a request to reload the
 * order.
 */
package ru.torbetra.user_space.presentation.order.bus

sealed interface BusOrderScreenInput {

    data object ReloadOrder : BusOrderScreenInput
}
