/*
 * Coordinates the voyagers picker flow by passing lifecycle calls on to the voyagers, children and
 * info screen delegates. The host sets navigator and onOutput, then calls onCreate, which gives
 * both to every delegate. onDestroy is passed on to each delegate, and onClear cancels the shared
 * coroutine scope.
 */
package ru.torbetra.new_voyagers_picker.coordinator

import javax.inject.Inject
import kotlinx.coroutines.cancel
import ru.torbetra.core.solution.SolutionCoroutineScope
import ru.torbetra.core.solution.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.new_voyagers_picker.contract.VoyagersPickerInput
import ru.torbetra.new_voyagers_picker.contract.VoyagersPickerSolutionOutput

@SolutionScope
class VoyagersPickerSolutionCoordinator @Inject constructor(
    private val coroutineScope: SolutionCoroutineScope,
    voyagersCoordinatorDelegate: VoyagersScreenCoordinatorDelegate,
    childrenCoordinatorDelegate: ChildrenScreenCoordinatorDelegate,
    infoCoordinatorDelegate: InfoScreenCoordinatorDelegate,
) : Solution.Coordinator<VoyagersPickerInput, VoyagersPickerSolutionOutput> {

    override var navigator: Solution.Navigator? = null

    override var onOutput: ((VoyagersPickerSolutionOutput) -> Unit)? = null

    /**
     * The list order sets the order in which the delegates receive onCreate and onDestroy.
     */
    private val delegates: List<SolutionScreenCoordinatorDelegate<*, *, VoyagersPickerSolutionOutput>> = listOf(
        voyagersCoordinatorDelegate,
        childrenCoordinatorDelegate,
        infoCoordinatorDelegate,
    )

    override fun onInput(input: VoyagersPickerInput) = Unit

    override fun onCreate() {
        // If navigator or onOutput is still null, onCreate returns without starting any delegate,
        // so both must be set before this is called.
        val navigator = navigator ?: return
        val output = onOutput ?: return
        delegates.forEach { it.onCreate(navigator, output) }
    }

    override fun onDestroy() {
        delegates.forEach { it.onDestroy() }
    }

    override fun onClear() {
        coroutineScope.cancel()
    }
}
