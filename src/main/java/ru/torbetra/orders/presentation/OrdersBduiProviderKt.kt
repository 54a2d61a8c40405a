/*
 * Picks the orders screen's BDUI area name from the running application. JvmName fixes the Java
 * class name for this top-level function, and the exhaustive when must grow with each new
 * Application value.
 */
@file:JvmName("OrdersBduiProviderKt")

package ru.torbetra.orders.presentation

import ru.torbetra.commontools.api.app.ApplicationInfoProvider

fun getOrdersBduiAreaName(applicationInfoProvider: ApplicationInfoProvider): String {
    return when (applicationInfoProvider.application) {
        ApplicationInfoProvider.Application.PTT -> "orders"
        ApplicationInfoProvider.Application.AVIA -> "mono_avia_orders"
        ApplicationInfoProvider.Application.TRAIN -> "mono_train_orders"
        ApplicationInfoProvider.Application.BUS -> "mono_bus_orders"
    }
}
