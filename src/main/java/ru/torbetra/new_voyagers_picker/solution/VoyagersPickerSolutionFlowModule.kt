/*
 * Wires one picker flow: a single Solution.Flow built from the fragment factory, the coordinator
 * and the caller's output callback, plus one coroutine scope and one pair of channels for each of
 * the three screens. Every binding is @SolutionScope. So the fragment side and the coordinator
 * side that inject the same SolutionScreenInputOutput type receive the same channel objects and
 * can exchange messages through them for the life of the flow.
 */
package ru.torbetra.new_voyagers_picker.solution

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.channels.Channel
import ru.torbetra.core.solution.SolutionCoroutineScope
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.new_voyagers_picker.contract.ChildrenScreenInput
import ru.torbetra.new_voyagers_picker.contract.ChildrenScreenOutput
import ru.torbetra.new_voyagers_picker.contract.InfoScreenInput
import ru.torbetra.new_voyagers_picker.contract.InfoScreenOutput
import ru.torbetra.new_voyagers_picker.contract.VoyagersPickerInput
import ru.torbetra.new_voyagers_picker.contract.VoyagersPickerSolutionOutput
import ru.torbetra.new_voyagers_picker.contract.VoyagersScreenInput
import ru.torbetra.new_voyagers_picker.contract.VoyagersScreenOutput
import ru.torbetra.new_voyagers_picker.coordinator.VoyagersPickerSolutionCoordinator

@Module
class VoyagersPickerSolutionFlowModule {

    /**
     * The third Solution.Flow argument is passed as null. The output handler is a plain parameter
     * here, so the component that installs this module must bind a (VoyagersPickerSolutionOutput)
     * -> Unit itself.
     */
    @Provides
    @SolutionScope
    fun provideFlow(
        fragmentFactory: VoyagersPickerSolutionFragmentFactory,
        coordinator: VoyagersPickerSolutionCoordinator,
        outputHandler: (VoyagersPickerSolutionOutput) -> Unit,
    ): Solution.Flow<VoyagersPickerInput, VoyagersPickerSolutionOutput> = Solution.Flow(fragmentFactory, coordinator, null, outputHandler)

    @Provides
    @SolutionScope
    fun provideSolutionCoroutineScope() = SolutionCoroutineScope()

    /**
     * Both directions use Channel.BUFFERED, so a sender suspends only once the default buffer is
     * full rather than waiting for a receiver on every message.
     */
    @Provides
    @SolutionScope
    fun provideVoyagersScreenInputOutput(): SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput> =
        SolutionScreenInputOutput(Channel(Channel.BUFFERED), Channel(Channel.BUFFERED))

    @Provides
    @SolutionScope
    fun provideChildrenScreenInputOutput(): SolutionScreenInputOutput<ChildrenScreenInput, ChildrenScreenOutput> =
        SolutionScreenInputOutput(Channel(Channel.BUFFERED), Channel(Channel.BUFFERED))

    @Provides
    @SolutionScope
    fun provideInfoScreenInputOutput(): SolutionScreenInputOutput<InfoScreenInput, InfoScreenOutput> =
        SolutionScreenInputOutput(Channel(Channel.BUFFERED), Channel(Channel.BUFFERED))
}
