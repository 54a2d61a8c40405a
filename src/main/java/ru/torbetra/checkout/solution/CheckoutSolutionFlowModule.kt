/*
 * Dagger module for the checkout solution's flow. Both of its bindings are marked @SolutionScope,
 * so each one is created once for a scoped component and then reused. The date formatter is built
 * from the LocaleProvider. The Solution.Flow bundles the fragment factory, the coordinator, the
 * input stream and the output handler.
 */
package ru.torbetra.checkout.solution

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.torbetra.checkout.coordinator.CheckoutSolutionCoordinator
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.provider.LocaleProvider

@Module
internal class CheckoutSolutionFlowModule {

    /**
     * Because this binding is scoped, one formatter, tied to the LocaleProvider it was created
     * with, serves the whole solution scope.
     */
    @Provides
    @SolutionScope
    fun provideThreeLetterMonthDateFormatter(localeProvider: LocaleProvider): ThreeLetterMonthDateFormatter {
        return ThreeLetterMonthDateFormatter(localeProvider)
    }

    /**
     * Scoped, so the component's flow property returns the same instance every time.
     */
    @Provides
    @SolutionScope
    fun provideFlow(
        fragmentFactory: CheckoutSolutionFragmentFactory,
        coordinator: CheckoutSolutionCoordinator,
        inputStream: MutableSharedFlow<CheckoutSolutionInput>,
        outputHandler: (CheckoutSolutionOutput) -> Unit,
    ): Solution.Flow<CheckoutSolutionInput, CheckoutSolutionOutput> = Solution.Flow(
        fragmentFactory = fragmentFactory,
        coordinator = coordinator,
        input = inputStream,
        output = outputHandler,
    )
}
