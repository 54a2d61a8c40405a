/*
 * Supplies the formatters and the Solution.Flow for the flow component. The @SolutionScope on each
 * provider means each is created at most once per component instance and then shared by every
 * screen that injects it.
 */
package ru.torbetra.user_space.solution

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.formatters.route_duration.DurationFormatter
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.provider.LocaleProvider

@Module
class UserSpaceSolutionFlowModule {

    @Provides
    @SolutionScope
    fun provideThreeLetterMonthDateFormatter(localeProvider: LocaleProvider): ThreeLetterMonthDateFormatter {
        return ThreeLetterMonthDateFormatter(localeProvider)
    }

    @Provides
    @SolutionScope
    fun provideDurationFormatter(): DurationFormatter {
        return DurationFormatter()
    }

    @Provides
    @SolutionScope
    fun providePriceFormatter(localeProvider: LocaleProvider): PriceFormatter {
        return PriceFormatter(localeProvider)
    }

    /**
     * The flow bundles the fragment factory, the coordinator, the input stream and the output
     * handler. The stream and the handler are not provided by this module, so they must come from
     * elsewhere in the component graph, or Dagger fails to build the component.
     */
    @Provides
    @SolutionScope
    fun provideFlow(
        fragmentFactory: UserSpaceSolutionFragmentFactory,
        coordinator: UserSpaceSolutionCoordinator,
        inputStream: MutableSharedFlow<UserSpaceSolutionInput>,
        outputHandler: @JvmSuppressWildcards (UserSpaceSolutionOutput) -> Unit,
    ): Solution.Flow<UserSpaceSolutionInput, UserSpaceSolutionOutput> {
        return Solution.Flow(
            fragmentFactory,
            coordinator,
            inputStream,
            outputHandler,
        )
    }
}
