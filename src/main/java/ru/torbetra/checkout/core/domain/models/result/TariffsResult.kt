/*
 * Names an Either that holds either a tariffs error or the tariffs themselves.
 */
package ru.torbetra.checkout.core.domain.models.result

typealias VoyagerTariffsResult = Either<TariffsError, Tariffs>
