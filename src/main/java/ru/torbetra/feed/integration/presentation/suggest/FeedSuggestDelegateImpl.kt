/*
 * Opens a place suggest dialog set up with the feed's transport and known geo points. It always
 * asks for the departure (FROM) point. The dialog reports back through handleOutput. A picked
 * route is converted to a GeoPoint, sent to the feed's output handler as FeedSuggestOutput, and
 * then the dialog is dismissed.
 */
package ru.torbetra.feed.integration.presentation.suggest

import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import ru.torbetra.feed.integration.di.suggest.FeedSuggestDependencies
import ru.torbetra.feed.integration.domain.mappers.SearchDataMapper
import ru.torbetra.feed.integration.domain.mappers.SuggestConfigMapper
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.search.data.mapper.SuggestedRouteToGeoPointConverter
import ru.torbetra.search.domain.model.GeoPoint
import ru.torbetra.search.solution.SearchFormSolutionFactory
import ru.torbetra.search.solution.SuggestDialogFragment
import ru.torbetra.suggest.SuggestConfig
import ru.torbetra.suggest.SuggestDependencies
import ru.torbetra.suggest.SuggestOutput
import ru.torbetra.suggest.SuggestSolutionIO

internal class FeedSuggestDelegateImpl @Inject constructor(
    private val dependencies: FeedSuggestDependencies,
    private val configMapper: SuggestConfigMapper,
    private val suggestRouteToGeoPointConverter: SuggestedRouteToGeoPointConverter,
    private val searchDataMapper: SearchDataMapper
) : FeedSuggestDelegate {

    /**
     * Holds the dialog most recently created by showSuggest. It is replaced on the next show.
     */
    private var suggesterDialogFragment: SuggestDialogFragment? = null

    override fun showSuggest(fm: FragmentManager, feedType: FeedType, geoPoints: List<GeoPoint>) {
        // Any earlier dialog is dismissed first, so repeated calls never stack two suggest
        // dialogs.
        suggesterDialogFragment?.dismiss()
        suggesterDialogFragment = SearchFormSolutionFactory.makeSuggest(
            config = configMapper.createConfig(
                direction = SuggestConfig.Direction.FROM,
                geoPoints = geoPoints,
                selectedTransport = searchDataMapper.mapTransport(feedType)
            ),
            dependencies = SuggestDependencies(
                output = ::handleOutput,
                suggestSolutionIO = SuggestSolutionIO(),
                okHttpClient = dependencies.okHttpClient,
                okHttpClientFactory = dependencies.okHttpClientFactory,
                analytics = dependencies.analytics,
                authService = dependencies.authService,
                serverConfig = dependencies.serverConfig,
                installationTokenProxyFactory = dependencies.installationTokenProxyFactory
            )
        )
        suggesterDialogFragment?.show(fm, null)
    }

    override fun hideSuggest() {
        suggesterDialogFragment?.dismiss()
    }

    /**
     * Only a chosen route and an explicit dismiss do anything. The other events and null are
     * ignored.
     */
    private fun handleOutput(output: SuggestOutput?) {
        when (output) {
            is SuggestOutput.Result -> {
                val to = suggestRouteToGeoPointConverter.viewToDomain(
                    view = output.suggestedRoute
                )
                // The point is forwarded before hideSuggest runs, so the feed gets the result even
                // though the dialog closes right after.
                dependencies.outputHandler(FeedSuggestOutput(to))
                hideSuggest()
            }

            SuggestOutput.Dismiss -> hideSuggest()
            is SuggestOutput.InputClear -> Unit
            is SuggestOutput.Shown -> Unit
            is SuggestOutput.SuggestSelected -> Unit
            null -> Unit
        }
    }
}
