/*
 * The avia part of the transport filters screen's view model.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.viewmodel.delegate

import javax.inject.Inject
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenConfig
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenInput
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenOutput
import ru.torbetra.feed.filters.transport.all.domain.interactor.AviaFiltersScreenInteractor
import ru.torbetra.feed.filters.transport.all.domain.models.AviaFiltersScreenData
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaFilterPart
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterPart
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.AviaFiltersScreenViewStateBuilder
import ru.torbetra.feed.filters.transport.common.presentation.model.TransportFiltersScreenViewModelDelegateCoroutineScope
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Binds the shared filters-screen delegate to avia. It passes the scope, the avia interactor, the
 * avia view-state builder and the screen's input-output up to the base class, which does all the
 * collecting, toggling and slider work. This class itself only narrows the generic options and
 * parts to avia ones. The injected config is taken in but not handed to the base.
 */
@ScreenScope
internal class AviaFiltersScreenViewModelDelegate @Inject constructor(
    coroutineScope: TransportFiltersScreenViewModelDelegateCoroutineScope,
    interactor: AviaFiltersScreenInteractor,
    viewStateBuilder: AviaFiltersScreenViewStateBuilder,
    inputOutput: SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput>,
    @Suppress("unused") config: TransportFiltersScreenConfig,
) : AbsTransportFiltersScreenViewModelDelegate<AviaFiltersScreenData, AviaFilterOption<*>, AviaFilterPart<*>>(
    coroutineScope,
    interactor,
    viewStateBuilder,
    inputOutput,
) {

    /**
     * The as? cast gives null for an option of another transport, and the base class then returns
     * without launching a toggle. Because of the star projection, only the class is checked.
     */
    override fun asTransportOption(option: TransportFilterOption<*, *>): AviaFilterOption<*>? = option as? AviaFilterOption<*>

    /**
     * The same narrowing for filter parts: a non-avia part yields null, so applyFilterPart drops
     * it instead of applying it to the avia filters.
     */
    override fun asTransportPart(part: TransportFilterPart<*, *>): AviaFilterPart<*>? = part as? AviaFilterPart<*>
}
