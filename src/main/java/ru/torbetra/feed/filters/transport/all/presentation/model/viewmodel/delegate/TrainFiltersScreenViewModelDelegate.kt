/*
 * The train part of the transport filters screen's view model.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.viewmodel.delegate

import javax.inject.Inject
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenConfig
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenInput
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenOutput
import ru.torbetra.feed.filters.transport.all.domain.interactor.TrainFiltersScreenInteractor
import ru.torbetra.feed.filters.transport.all.domain.models.TrainFiltersScreenData
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainFilterPart
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterPart
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.TrainFiltersScreenViewStateBuilder
import ru.torbetra.feed.filters.transport.common.presentation.model.TransportFiltersScreenViewModelDelegateCoroutineScope
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Binds the shared filters-screen delegate to trains. It reorders its injected scope, interactor,
 * view-state builder and input-output into the base class's parameter order; the base collects the
 * data, applies taps and moves sliders. This class only narrows the generic options and parts to
 * train ones. The config comes first here and is not passed on.
 */
@ScreenScope
internal class TrainFiltersScreenViewModelDelegate @Inject constructor(
    @Suppress("unused") config: TransportFiltersScreenConfig,
    coroutineScope: TransportFiltersScreenViewModelDelegateCoroutineScope,
    inputOutput: SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput>,
    interactor: TrainFiltersScreenInteractor,
    viewStateBuilder: TrainFiltersScreenViewStateBuilder,
) : AbsTransportFiltersScreenViewModelDelegate<TrainFiltersScreenData, TrainFilterOption<*>, TrainFilterPart<*>>(
    coroutineScope,
    interactor,
    viewStateBuilder,
    inputOutput,
) {

    /**
     * The as? cast returns null for a non-train option, and the base class then skips the toggle
     * without launching anything. Only the class is tested, since the generic argument is a star.
     */
    override fun asTransportOption(option: TransportFilterOption<*, *>): TrainFilterOption<*>? = option as? TrainFilterOption<*>

    /**
     * The same narrowing for parts: a part of another transport becomes null, and applyFilterPart
     * returns without applying it.
     */
    override fun asTransportPart(part: TransportFilterPart<*, *>): TrainFilterPart<*>? = part as? TrainFilterPart<*>
}
