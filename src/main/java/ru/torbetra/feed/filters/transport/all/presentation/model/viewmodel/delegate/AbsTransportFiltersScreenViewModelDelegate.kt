/*
 * The part of the transport filters screen's view model that knows one transport: it collects
 * the transport's screen data into view states (closing the screen when the offers cache has
 * expired), writes the user's option taps and slider ranges into the filters, and moves a slider
 * on the shown state while the user drags it.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.viewmodel.delegate

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenInput
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenOutput
import ru.torbetra.feed.filters.transport.all.domain.interactor.TransportFiltersScreenInteractor
import ru.torbetra.feed.filters.transport.all.domain.models.TransportFiltersScreenData
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterPart
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.TransportFiltersScreenViewStateBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.state.TransportFiltersScreenViewState
import ru.torbetra.feed.filters.transport.common.domain.models.TransportFilterSliderType
import ru.torbetra.feed.filters.transport.common.presentation.model.TransportFiltersScreenViewModelDelegateCoroutineScope
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.foundation.utils.Either

internal abstract class AbsTransportFiltersScreenViewModelDelegate<
    DATA : TransportFiltersScreenData<*, *, *, *>,
    OPTION : TransportFilterOption<*, *>,
    PART : TransportFilterPart<*, *>,
    >(
    private val coroutineScope: TransportFiltersScreenViewModelDelegateCoroutineScope,
    private val interactor: TransportFiltersScreenInteractor<*, DATA, OPTION, PART>,
    private val viewStateBuilder: TransportFiltersScreenViewStateBuilder<DATA, *>,
    private val inputOutput: SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput>,
) {

    private val mutableViewStateFlow = MutableStateFlow(TransportFiltersScreenViewState.INITIAL)
    val viewStateFlow: StateFlow<TransportFiltersScreenViewState> = mutableViewStateFlow.asStateFlow()

    private var collectingJob: Job? = null

    /** Starts collecting the screen data, once */
    fun start() {
        if (collectingJob != null) return
        collectingJob = coroutineScope.launch {
            interactor.filtersFlow().collect { dataOrError ->
                when (dataOrError) {
                    is Either.Left -> mutableViewStateFlow.value = viewStateBuilder.build(dataOrError.value)
                    // The cached offers are gone: there is nothing left to filter
                    is Either.Right -> inputOutput.output(TransportFiltersScreenOutput.Dismiss)
                }
            }
        }
    }

    fun toggleFilterOption(option: TransportFilterOption<*, *>) {
        val transportOption = asTransportOption(option) ?: return
        coroutineScope.launch { interactor.toggleFilterOption(transportOption) }
    }

    fun applyFilterPart(part: TransportFilterPart<*, *>) {
        val transportPart = asTransportPart(part) ?: return
        coroutineScope.launch { interactor.apply(transportPart) }
    }

    fun updateSlider(sliderType: TransportFilterSliderType<*, *>) {
        mutableViewStateFlow.value = viewStateBuilder.updateSlider(mutableViewStateFlow.value, sliderType)
    }

    /** The option when it is one of this transport's, else none */
    protected abstract fun asTransportOption(option: TransportFilterOption<*, *>): OPTION?

    /** The part when it is one of this transport's, else none */
    protected abstract fun asTransportPart(part: TransportFilterPart<*, *>): PART?
}
