/*
 * Turns failures of the voyager calls into their error results.
 */
package ru.torbetra.checkout.core.data.mappers.error

import ru.torbetra.checkout.core.domain.models.result.VoyagerSlotsDataError
import ru.torbetra.checkout.core.domain.models.result.VoyagersUpdatingError

interface VoyagersErrorMapper {

    fun mapToVoyagersUpdatingError(throwable: Throwable): VoyagersUpdatingError

    fun mapToVoyagerSlotsError(throwable: Throwable): VoyagerSlotsDataError
}
