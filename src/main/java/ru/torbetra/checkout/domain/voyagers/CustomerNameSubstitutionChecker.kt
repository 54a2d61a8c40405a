/*
 * Decides whether a passenger's name may be copied into the customer fields by combining the
 * slot's age type, the passenger's names and the customer's current state into one Boolean. The
 * class holds no state, so one screen-scoped instance can be asked about any slot and passenger in
 * any order.
 */
package ru.torbetra.checkout.domain.voyagers

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.customer.Customer
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.ui.feature.customer.utils.isAvailableForShortcut
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class CustomerNameSubstitutionChecker @Inject constructor() {

    /**
     * Метод принимает на вход заказчика, хэш слота связанного с заказчиком пассажира,
     * слот и пассажира, у которого надо определить возможность подсыпать данные в поля заказчика.
     * Чтобы подсыпать данные в поля заказчика, должны быть выполнены следующие условия:
     * 1) Возрастной тип слота допускает подсыпание.
     * 2) Имя и фамилия пассажира должны содержать непробельные символы.
     * 3) Если заказчик не заполнен, то это сразу true (но по п.2 имя и фамилия у пассажира должны быть валидны).
     * Если заказчик заполнен, то хэш слота должен совпадать с хэшем слота связанного с заказчиком пассажира.
     */
    fun isCanSubstituteFromVoyager(
        customer: Customer,
        customerLinkedVoyagerSlotHash: VoyagerSlot.Hash?,
        voyagerSlot: VoyagerSlot,
        voyager: Voyager
    ): Boolean {
        // The checks short-circuit left to right. The customer counts as empty only when both
        // names are blank, so a customer with a first name but a blank last name is treated as
        // filled, and then the slot hash must equal the linked one.
        return voyagerSlot.types.ageType.isAvailableForShortcut() && // 1
            voyager.lastName.isNotBlank() && // 2
            voyager.firstName.isNotBlank() && // 2
            (
                (customer.lastName.isBlank() && customer.firstName.isBlank()) || // 3
                    voyagerSlot.hash == customerLinkedVoyagerSlotHash
                )
    }
}
