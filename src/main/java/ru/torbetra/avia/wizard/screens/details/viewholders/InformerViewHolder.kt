/*
 * Hosts the informers block of the flight details list inside a ComposeView. Each bind converts
 * the model's informers to an immutable list and reports them through the informers UiApi, at most
 * once per holder. It then replaces the Compose content with the UiApi's Informers composable, run
 * under the ViewModelStoreOwner given to the holder.
 */
package ru.torbetra.avia.wizard.screens.details.viewholders

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

import kotlinx.collections.immutable.toImmutableList

import ru.torbetra.avia.core.logic.model.details.FlightDetailsModel
import ru.torbetra.foundation.feature.informers.InformersFeature
import ru.torbetra.foundation.feature.informers.analytics.InformerExtraAnalyticParams

class InformerViewHolder(
    private val composeView: ComposeView,
    private val uiApi: InformersFeature.UiApi,
    private val informerAnalyticsParams: InformerExtraAnalyticParams,
    private val viewModelStoreOwner: ViewModelStoreOwner
) : RecyclerView.ViewHolder(composeView) {

    /**
     * Set after the first non-empty bind and never reset, so rebinding this holder does not track
     * the loaded event again; an empty list leaves it false, so a later non-empty bind still
     * tracks.
     */
    private var isAnalyticsSent = false

    fun bind(informers: FlightDetailsModel.Informers) {
        val informersList = informers.informers.toImmutableList()

        if (informersList.isNotEmpty() && !isAnalyticsSent) {
            uiApi.trackInformersLoaded(
                informers = informersList,
                extraAnalyticParams = informerAnalyticsParams
            )
            isAnalyticsSent = true
        }
        composeView.setContent {
            val viewModelStoreOwnerLocal = viewModelStoreOwner ?: return@setContent

            // Composables inside Informers that read LocalViewModelStoreOwner get the owner passed
            // to this holder.
            CompositionLocalProvider(value = LocalViewModelStoreOwner provides viewModelStoreOwnerLocal) {
                uiApi.Informers(
                    informers = informersList,
                    extraAnalyticParams = informerAnalyticsParams,
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .clip(RoundedCornerShape(24.dp)),
                    emptyContainerModifier = Modifier
                )
            }
        }
    }
}
