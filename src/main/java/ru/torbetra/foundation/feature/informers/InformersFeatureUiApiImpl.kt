/*
 * Implements the informers feature UI API. The composable wraps the informers container in the app
 * theme and passes it the injected view-model factory along with a key provider derived from the
 * inputs. A separate call reports each informer to analytics as loaded.
 */
package ru.torbetra.foundation.feature.informers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.feature.informers.analytics.InformerAnalytics
import ru.torbetra.foundation.feature.informers.analytics.InformerExtraAnalyticParams
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.presentation.model.InformersViewModel
import ru.torbetra.foundation.feature.informers.presentation.ui.InformersContainer
import ru.torbetra.foundation.feature.informers.presentation.ui.informersViewModelKey

internal class InformersFeatureUiApiImpl @Inject constructor(
    private val analytics: InformerAnalytics,
    private val viewModelFactory: () -> InformersViewModel,
) : InformersFeature.UiApi {

    @Composable
    override fun Informers(
        informers: ImmutableList<Informer>,
        extraAnalyticParams: InformerExtraAnalyticParams,
        modifier: Modifier,
        emptyContainerModifier: Modifier,
    ) = TutuTheme {
        // The lambda is remembered per informers and params pair, so the container gets the same
        // key provider across recompositions until either input changes. The key itself is
        // computed only when the lambda is invoked.
        val viewModelKey = remember(informers, extraAnalyticParams) {
            { informersViewModelKey(informers, extraAnalyticParams) }
        }

        InformersContainer(
            informers = informers,
            extraAnalyticParams = extraAnalyticParams,
            viewModelFactory = viewModelFactory,
            viewModelKeyProvider = viewModelKey,
            modifier = modifier,
            contentModifier = emptyContainerModifier,
        )
    }

    override fun trackInformersLoaded(informers: Collection<Informer>, extraAnalyticParams: InformerExtraAnalyticParams) {
        // This sends one loaded event per informer in iteration order, and an empty collection
        // sends nothing.
        informers.forEach { analytics.onInformerLoaded(it, extraAnalyticParams) }
    }

}
