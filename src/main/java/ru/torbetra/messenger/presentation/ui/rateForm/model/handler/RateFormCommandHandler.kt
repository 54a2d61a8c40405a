/*
 * Turns store commands into repository calls and maps repository streams back into domain events.
 * Requests and sends only trigger work and yield no events. The form config and socket errors
 * arrive through separate subscriptions and are wrapped as RateFormConfigReceived and
 * OnSocketError. The io dispatcher is handed to DefaultCommandHandler.
 */
package ru.torbetra.messenger.presentation.ui.rateForm.model.handler

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

import ru.torbetra.foundation.presentation.elm.DefaultCommandHandler
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.messenger.core.domain.model.rateForm.RateFormConfigRequestData
import ru.torbetra.messenger.core.domain.repo.RateFormRepo
import ru.torbetra.messenger.presentation.ui.rateForm.model.reducer.RateFormCommand
import ru.torbetra.messenger.presentation.ui.rateForm.model.reducer.RateFormEvent

@ScreenScope
class RateFormCommandHandler @Inject constructor(
    private val repo: RateFormRepo,
    dispatchersProvider: DispatchersProvider,
) : DefaultCommandHandler<RateFormEvent, RateFormCommand>(dispatchersProvider.io) {
    override fun handleCommand(command: RateFormCommand): Flow<RateFormEvent.Domain> {
        return when(command) {
            is RateFormCommand.RequestRateFormConfig -> {
                // The request runs in onStart, so it happens only when the returned flow is
                // collected, and the flow then completes with no events. The config itself arrives
                // through SubscribeToRateFormConfig.
                emptyFlow<RateFormEvent.Domain>().onStart {
                    repo.requestFormConfig(
                        RateFormConfigRequestData(
                            formType = command.formType,
                            resolutionId = command.resolutionId
                        )
                    )
                }
            }
            is RateFormCommand.SubscribeToRateFormConfig -> repo.subscribeOnFormConfig().map {
                RateFormEvent.Domain.RateFormConfigReceived(it)
            }
            is RateFormCommand.SendRates -> {
                // Unlike the request above, this call runs at once while handleCommand builds its
                // result, before anything collects the returned empty flow.
                repo.sendFormData(command.rateFormData)
                emptyFlow()
            }
            is RateFormCommand.SubscribeToSocketErrors -> repo.subscribeOnSocketErrors().map {
                RateFormEvent.Domain.OnSocketError(it)
            }
        }
    }
}
