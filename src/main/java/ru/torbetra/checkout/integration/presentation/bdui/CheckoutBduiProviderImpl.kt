/*
 * Supplies server-driven checkout blocks through BduiRepo and BduiScreen. getComponent builds a
 * string id from the app type, the offer pack source and the requested area, then asks the repo
 * where that area sits. It returns a CheckoutBduiComponent, or null when no position maps, and
 * wraps any thrown error in a failed Result after logging it. Component draws a BduiScreen for an
 * id. Both paths turn the id into an AreaName in the same way, so an id returned by getComponent
 * can be passed straight to Component to draw that area.
 */
package ru.torbetra.checkout.integration.presentation.bdui

import android.content.Context
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import javax.inject.Inject

import ru.torbetra.bdui.BduiScreen
import ru.torbetra.bdui.data.BduiLoadDataStrategy
import ru.torbetra.bdui.domain.BduiRepo
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.solution.BduiSolutionDependencies
import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies
import ru.torbetra.checkout.bdui.CheckoutBduiArea
import ru.torbetra.checkout.bdui.CheckoutBduiComponent
import ru.torbetra.checkout.bdui.CheckoutBduiProvider
import ru.torbetra.checkout.core.domain.models.offer.OfferPackParams
import ru.torbetra.checkout.integration.domain.builder.CheckoutBduiComponentIdBuilder
import ru.torbetra.checkout.integration.domain.mappers.CheckoutBduiComponentPositionMapper
import ru.torbetra.core.ext.isMonoAvia
import ru.torbetra.core.ext.isMonoBus
import ru.torbetra.core.ext.isMonoTrain
import ru.torbetra.foundation.models.AppType
import ru.torbetra.foundation.solution.ScreenScope

import timber.log.Timber

@ScreenScope
internal class CheckoutBduiProviderImpl @Inject constructor(
    private val context: Context,
    private val offerPackParams: OfferPackParams,
    private val bduiSolutionConfig: BduiSolutionConfig,
    private val bduiSolutionDependencies: BduiSolutionDependencies,
    private val bduiRepo: BduiRepo,
    private val componentPositionMapper: CheckoutBduiComponentPositionMapper,
    private val componentIdBuilder: CheckoutBduiComponentIdBuilder
) : CheckoutBduiProvider {

    /**
     * Worked out once, on first access, from the application context. The checks run in order
     * avia, train, bus, and the first that matches wins; an app that matches none is treated as
     * PTT.
     */
    private val appType: AppType by lazy {
        with(context.applicationContext) {
            when {
                isMonoAvia() -> {
                    AppType.MONO_AVIA
                }
                isMonoTrain() -> {
                    AppType.MONO_TRAIN
                }
                isMonoBus() -> {
                    AppType.MONO_BUS
                }
                else -> AppType.PTT
            }
        }
    }

    @Composable
    override fun Component(
        modifier: Modifier,
        view: View,
        id: CheckoutBduiComponent.Id,
    ) {
        // Copies the shared solution config and changes only the area name and the loading
        // strategy, so cached data is preferred over a fresh load. Content has no padding and 16dp
        // between items.
        BduiScreen(
            modifier = modifier,
            config = bduiSolutionConfig.copy(
                areaName = id.mapToAreaName(),
                bduiLoadDataStrategy = BduiLoadDataStrategy.CACHED_DATA_PRIORITY,
            ),
            dependencies = bduiSolutionDependencies,
            composableDependencies = BduiComposableDependencies.none,
            verticalPadding = 0.dp,
            sectionGap = 16.dp,
        )
    }

    override suspend fun getComponent(area: CheckoutBduiArea): Result<CheckoutBduiComponent?> {
        // runCatching turns any exception from the id builder, the repo or the mapper into a
        // failed Result, so callers never see it thrown.
        return runCatching {
            val id = componentIdBuilder.build(
                appType = appType,
                source = offerPackParams.source,
                area = area,
            )
            // When the mapper returns null, the result is a success holding null rather than a
            // failure, so "no block for this area" is a different outcome from an error.
            bduiRepo.getAreaPosition(id.mapToAreaName())
                .let(componentPositionMapper::map)
                ?.let { position ->
                    CheckoutBduiComponent(
                        id = id,
                        position = position,
                    )
                }
        }
            .onFailure { e ->
                Timber.e("Checkout bdui error: $e")
            }
    }

    /**
     * Wraps the raw id unchanged. Both Component and getComponent use this, so they always resolve
     * the same area for the same id.
     */
    private fun CheckoutBduiComponent.Id.mapToAreaName(): AreaName = AreaName(value = value)
}
