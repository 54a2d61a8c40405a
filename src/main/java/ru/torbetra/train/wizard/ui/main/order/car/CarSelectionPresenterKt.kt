@file:JvmName("CarSelectionPresenterKt")

package ru.torbetra.train.wizard.ui.main.order.car

import ru.torbetra.train.core.api.common.passenger.PassengerTariffType

// Do not count Baby
fun List<PassengerTariffType>.withSeats(): Int = count { tariff ->
    tariff != PassengerTariffType.BABY
}
