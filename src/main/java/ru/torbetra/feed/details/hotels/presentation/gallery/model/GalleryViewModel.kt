/*
 * Holds the full-screen gallery's toolbar state and passes user actions on. The view state is
 * built once, at construction, from the builder. Nothing shown here writes to it again, so the
 * toolbar keeps its initial title. Swipes only go to analytics. Closing sends a
 * `GalleryScreenOutput.Close` through `inputOutput`, which carries the index the screen was on and
 * the source screen type.
 */
package ru.torbetra.feed.details.hotels.presentation.gallery.model

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.torbetra.feed.details.hotels.analytics.gallery.GalleryAnalytics
import ru.torbetra.feed.details.hotels.domain.base.HotelDetailsScreenType
import ru.torbetra.feed.details.hotels.presentation.base.model.items.GalleryPhotoItem
import ru.torbetra.feed.details.hotels.presentation.gallery.GalleryScreenOutput
import ru.torbetra.feed.details.hotels.presentation.gallery.model.builders.GalleryViewStateBuilder
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.extensions.particularState
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import javax.inject.Inject

@ScreenScope
internal class GalleryViewModel @Inject constructor(
    private val analytics: GalleryAnalytics,
    analyticsCoroutineScope: AnalyticsCoroutineScope,
    private val dispatchers: DispatchersProvider,
    private val inputOutput: SolutionScreenInputOutput<Any, GalleryScreenOutput>,
    viewStateBuilder: GalleryViewStateBuilder,
) : ViewModel(analyticsCoroutineScope) {

    /**
     * This is the single source of view state; `toolbarStateFlow` reads from it.
     */
    private val mutableViewStateFlow = MutableStateFlow(viewStateBuilder.buildInitial())

    /**
     * This is a getter, so each read calls `particularState` again and returns a new `Flow` that
     * maps the state to its `toolbarState`.
     */
    val toolbarStateFlow: Flow<GalleryViewState.ToolbarState>
        get() = mutableViewStateFlow.particularState(dispatchers) { it.toolbarState }

    fun onGallerySwipe(
        images: List<GalleryPhotoItem>,
        image: GalleryPhotoItem,
        source: HotelDetailsScreenType,
    ) {
        analytics.sendFullScreenGallerySwipeEvent(images, image, source)
    }

    /**
     * `currentImageNumber` is zero-based. `GalleryFragment` passes its `currentImgIndex` here.
     */
    fun onCloseClicked(currentImageNumber: Int, sourceScreenType: HotelDetailsScreenType) {
        inputOutput.output(GalleryScreenOutput.Close(currentImageNumber, sourceScreenType))
    }
}
