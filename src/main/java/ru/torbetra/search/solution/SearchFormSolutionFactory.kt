/*
 * Builds the search form's container fragment and the dialog fragments it opens. The main flow is
 * not created here: makeMainFlow hands the fragment a FlowFactory, and the Dagger component is
 * built only when that factory is invoked. The companion helpers pass dependencies through each
 * dialog's constructor and put the config into its arguments via createArgs.
 */
package ru.torbetra.search.solution

import ru.torbetra.calendar.CalendarDependencies
import ru.torbetra.calendar.domain.model.CalendarConfig
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.manager.ResourceManager
import ru.torbetra.passenger.picker.PassengerPickerConfig
import ru.torbetra.passenger.picker.PassengerPickerDependencies
import ru.torbetra.suggest.SuggestConfig
import ru.torbetra.suggest.SuggestDependencies
import ru.torbetra.newcalendar.CalendarConfig as CalendarNewConfig
import ru.torbetra.newcalendar.CalendarDependencies as CalendarNewDependencies

class SearchFormSolutionFactory(
    val config: SearchFormSolutionConfig,
    val dependencies: SearchFormSolutionDependencies,
    val resourceManager: ResourceManager
) {

    fun makeMainFlow() =
        SearchFormSolutionFragment(mainFlowFactory(config, dependencies))

    private fun mainFlowFactory(
        config: SearchFormSolutionConfig,
        dependencies: SearchFormSolutionDependencies
    ): Solution.FlowFactory<Solution.Flow<SearchFormSolutionEvent, SearchFormSolutionOutput>> =
        Solution.FlowFactory {
            // Each invocation builds a fresh component, so every @SolutionScope object, such as
            // the event subject and HotelsHistorySolutionIO, is new per created flow.
            DaggerSearchFormSolutionFlowComponent.builder()
                .searchFormSolutionFlowModule(SearchFormSolutionFlowModule(config, dependencies))
                .build()
                .flow
        }

    /**
     * Static, so the fragment factory can create dialogs without holding a
     * SearchFormSolutionFactory instance.
     */
    companion object {

        fun makeCalendar(config: CalendarConfig, dependencies: CalendarDependencies) =
            CalendarDialogFragment(dependencies).apply {
                arguments = createArgs(config)
            }

        fun makeNewCalendar(
            config: CalendarNewConfig,
            dependencies: CalendarNewDependencies
        ) =
            NewCalendarDialogFragment(dependencies).apply {
                arguments = createArgs(config)
            }

        fun makeSuggest(config: SuggestConfig, dependencies: SuggestDependencies) =
            SuggestDialogFragment(dependencies).apply {
                arguments = createArgs(config)
            }

        /**
         * styleResId is passed to the bottom sheet's constructor alongside the dependencies, not
         * through the arguments.
         */
        fun makePassengerPicker(
            config: PassengerPickerConfig,
            dependencies: PassengerPickerDependencies,
            styleResId: Int
        ) =
            PassengersBottomSheetDialogFragment(dependencies, styleResId).apply {
                arguments = createArgs(config)
            }
    }
}
