/*
 * Names an Either that holds either a tariffs error or the tariffs themselves.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.checkout.core.domain.models.offer.Tariff
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.foundation.utils.Either

typealias VoyagerTariffsResult = Either<TariffsError, Tariffs>

typealias Tariffs = List<Tariff>

typealias TariffsError = GeneralError
