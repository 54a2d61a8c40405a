/*
 * Wraps the interactor's updateLocalStorageData as a suspending function of a LocalStorageModel,
 * so it can be passed wherever such a function value is expected.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.core.domain.models.customer.LocalStorageModel
import ru.torbetra.checkout.domain.voyagers.VoyagersInteractor

private class UpdateLocalStorageDataReference(private val receiver: VoyagersInteractor) : suspend (LocalStorageModel) -> Unit {
    override suspend fun invoke(model: LocalStorageModel) {
        receiver.updateLocalStorageData(model)
    }
}
