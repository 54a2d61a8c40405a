package ru.torbetra.feed.solution.presentation.feed.model.informing

import javax.inject.Inject
import ru.torbetra.foundation.feature.informers.domain.model.InformerRequest
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.solution.ScreenScope

/** The travellers of an informers request, one a voyager of the search. */
@ScreenScope
class InformerTravelerBuilder @Inject constructor() {

	fun build(voyagers: Iterable<Voyager>): List<InformerRequest.ByParams.Traveller> =
		voyagers.map { voyager ->
			InformerRequest.ByParams.Traveller(age = voyager.age, passengerType = voyager.type)
		}
}
