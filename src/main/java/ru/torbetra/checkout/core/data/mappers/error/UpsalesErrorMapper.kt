/*
 * Turns failures of the upsale calls into their error results.
 */
package ru.torbetra.checkout.core.data.mappers.error

import ru.torbetra.checkout.core.domain.models.result.AddUpsalesError
import ru.torbetra.checkout.core.domain.models.result.SearchUpsalesError

interface UpsalesErrorMapper {

    fun mapToSearchUpsalesError(throwable: Throwable): SearchUpsalesError

    fun mapToAddUpsalesError(throwable: Throwable): AddUpsalesError
}
