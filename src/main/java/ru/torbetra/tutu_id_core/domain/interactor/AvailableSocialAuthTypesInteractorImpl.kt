/*
 * Loads the social networks of each flow, asking again after a server error as many times as the config allows.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.tutu_id_core.domain.model.AvailableLoginTypesError
import ru.torbetra.tutu_id_core.domain.model.AvailableSocialAuthTypesError
import ru.torbetra.tutu_id_core.domain.model.AvailableSocialAuthTypesResult
import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig
import ru.torbetra.tutu_id_core.domain.repo.AvailableSocialAuthTypesRepo

internal class AvailableSocialAuthTypesInteractorImpl @Inject constructor(
    private val availableSocialAuthTypesRepo: AvailableSocialAuthTypesRepo,
    private val tutuIdCoreConfig: TutuIdCoreConfig,
) : AvailableSocialAuthTypesInteractor {

    /**
     * Either is used with Left as success and Right as error. One call is always made, then up to
     * requestRepeatQuantity more follow, each only while the latest result is a Common error, with
     * no pause between them. With a quantity of 2, the sequence Common, Common, success takes
     * three calls and returns Success.
     */
    override suspend fun getAvailableSocialAuthTypes(): AvailableSocialAuthTypesResult {
        var result = availableSocialAuthTypesRepo.getAvailableSocialAuthTypes()
        repeat(tutuIdCoreConfig.requestRepeatQuantity) {
            val error = (result as? Either.Right)?.value
            // return@repeat only skips the current round. Later rounds see the same unchanged
            // result and skip as well, so success or any non-Common error ends the retries in
            // effect. A zero or negative quantity means no retries.
            if (error !is AvailableLoginTypesError.Common) return@repeat
            result = availableSocialAuthTypesRepo.getAvailableSocialAuthTypes()
        }
        // Maps the final result. Unauthenticated is reported as Common with its errorData, and it
        // is not retried above, since only Common is retried.
        return when (val final = result) {
            is Either.Left -> AvailableSocialAuthTypesResult.Success(final.value.typesByFlow)
            is Either.Right -> when (val error = final.value) {
                AvailableLoginTypesError.NoInternet -> AvailableSocialAuthTypesError.NoInternet
                is AvailableLoginTypesError.Unknown -> AvailableSocialAuthTypesError.Unknown(error.throwable)
                is AvailableLoginTypesError.Common -> AvailableSocialAuthTypesError.Common(error.errorData)
                is AvailableLoginTypesError.Unauthenticated -> AvailableSocialAuthTypesError.Common(error.errorData)
            }
        }
    }
}
