package ru.torbetra.feed.solution.presentation.tickets.train.hope

import ru.torbetra.feed.core.features.transport.train.hope.domain.repo.TrainTicketsHopeRepo
import ru.torbetra.feed.solution.contract.TrainTicketsHopeScreenInput
import ru.torbetra.feed.solution.contract.TrainTicketsHopeScreenOutput
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.manager.ResourceManager
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider

/** What the train tickets hope screen's component takes from the feed solution. */
class TrainTicketsHopeScreenDependencies(
	val analytics: Analytics,
	val localeProvider: LocaleProvider,
	val resourceManager: ResourceManager,
	val ticketsHopeRepo: TrainTicketsHopeRepo,
	val dispatchersProvider: DispatchersProvider,
	val inputOutput: SolutionScreenInputOutput<TrainTicketsHopeScreenInput, TrainTicketsHopeScreenOutput>,
	val searchIdProvider: SearchIdProvider,
)
