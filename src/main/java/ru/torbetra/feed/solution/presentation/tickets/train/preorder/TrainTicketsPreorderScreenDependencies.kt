/*
 * Plain holder for the outside services the preorder screen needs. It is passed to the component
 * factory as a Dagger component dependency, so each property getter becomes a binding in the
 * screen graph. Nothing is built here: the caller owns and supplies every instance.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.preorder

import ru.torbetra.feed.solution.contract.TrainTicketsPreorderScreenInput
import ru.torbetra.feed.solution.contract.TrainTicketsPreorderScreenOutput
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.manager.ResourceManager
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

class TrainTicketsPreorderScreenDependencies(
    val analytics: Analytics,
    val resourceManager: ResourceManager,
    val dispatchersProvider: DispatchersProvider,
    val inputOutput: SolutionScreenInputOutput<TrainTicketsPreorderScreenInput, TrainTicketsPreorderScreenOutput>,
    val searchIdProvider: SearchIdProvider,
    val advertisingIdProvider: AdvertisingIdProvider,
    val authDataProvider: AuthDataProvider,
    val serverTypeProvider: ServerTypeProvider,
)
