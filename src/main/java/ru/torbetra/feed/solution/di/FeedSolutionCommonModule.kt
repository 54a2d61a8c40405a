/*
 * Supplies solution-scoped helpers shared across feed screens: a price formatter, two date
 * formatters that share a simple name but come from different packages (the foundation one
 * imported under an alias), and the informers UI API. Every formatter is built from the same
 * LocaleProvider, and @SolutionScope keeps one instance of each per solution component.
 */
package ru.torbetra.feed.solution.di

import dagger.Module
import dagger.Provides

import kotlin.Unit

import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.feature.informers.InformersFeature
import ru.torbetra.foundation.feature.informers.InformersFeatureOutput
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter as FoundationThreeLetterMonthDateFormatter
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.provider.LocaleProvider

@Module
internal class FeedSolutionCommonModule {

    @Provides
    @SolutionScope
    fun providePriceFormatter(localeProvider: LocaleProvider): PriceFormatter {
        return PriceFormatter(localeProvider)
    }

    @Provides
    @SolutionScope
    fun provideThreeLetterMonthDateFormatter(localeProvider: LocaleProvider): ThreeLetterMonthDateFormatter {
        return ThreeLetterMonthDateFormatter(localeProvider)
    }

    @Provides
    @SolutionScope
    fun provideFoundationThreeLetterMonthDateFormatter(localeProvider: LocaleProvider):
            FoundationThreeLetterMonthDateFormatter {
        return FoundationThreeLetterMonthDateFormatter(localeProvider)
    }

    /**
     * This inputOutput is the Unit-input pair bound in FeedSolutionInputOutputModule, so informer
     * outputs land in the same buffered channel that other holders of that pair see.
     */
    @Provides
    @SolutionScope
    fun provideInformersFeatureApi(
        analytics: Analytics,
        inputOutput: SolutionScreenInputOutput<Unit, InformersFeatureOutput>
    ): InformersFeature.UiApi {
        // trySend does not suspend, so the callback can run from ordinary code; when the buffer is
        // full or the channel is closed, the output is not delivered instead of being waited on.
        return InformersFeature.uiApi(
            InformersFeature.UiDependencies(
                analytics,
                // Forwards informer outputs to the screen's output channel
                { output -> inputOutput.output(output) },
            )
        )
    }

}
