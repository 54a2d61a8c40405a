/*
 * Shows a hotel stories widget. It makes sure the InAppStory SDK singleton exists, gets a view
 * model built through HotelStoriesWidgetComponent, and collects that view model's state. A
 * HotelStoriesView is embedded only when the state holds stories, and its click, loaded and
 * load-failed callbacks report back to the view model.
 */
package ru.torbetra.feed.hotel_stories.presentation.widget.ui

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.inappstory.sdk.InAppStoryManager
import ru.torbetra.feed.hotel_stories.presentation.widget.HotelStoriesWidgetComponent
import ru.torbetra.feed.hotel_stories.presentation.widget.HotelStoriesWidgetConfig
import ru.torbetra.feed.hotel_stories.presentation.widget.HotelStoriesWidgetDependencies
import ru.torbetra.feed.hotel_stories.presentation.widget.HotelStoriesWidgetOutputHandler
import ru.torbetra.feed.hotel_stories.presentation.widget.model.HotelStoriesViewModel
import timber.log.Timber

@Composable
fun HotelStoriesWidget(
    dependencies: HotelStoriesWidgetDependencies,
    config: HotelStoriesWidgetConfig,
    outputHandler: HotelStoriesWidgetOutputHandler,
    modifier: Modifier = Modifier,
) {
    val context: Context = LocalContext.current
    // remember without keys runs SDK setup once while this call stays in composition, not on every
    // recomposition; an exception is logged as a warning instead of breaking the UI.
    remember {
        runCatching {
            // SDK создаётся один раз, если ещё не был инициализирован
            if (InAppStoryManager.getInstance() == null) {
                InAppStoryManager.Builder()
                    .userId(dependencies.advertisingIdProvider.getAdvertisingId())
                    .context(context)
                    .create()
            }
        }.onFailure(Timber::w)
    }

    // The factory runs only when no HotelStoriesViewModel is stored yet for the current owner, so
    // the component is created once.
    val viewModel = viewModel<HotelStoriesViewModel> {
        HotelStoriesWidgetComponent.create(config, dependencies, outputHandler).viewModel
    }

    val state by viewModel.state.collectAsState()

    val stories = state.stories
    // While stories is null, the widget renders nothing.
    if (stories != null) {
        // factory wires callbacks once per view; update rebinds the current stories.
        AndroidView(
            factory = { context ->
                HotelStoriesView(context).apply {
                    setOnStoryItemClick(viewModel::onStoryItemClick)
                    setOnStoriesLoaded(viewModel::onStoriesLoaded)
                    setOnStoriesLoadFailed(viewModel::onStoriesLoadFailed)
                }
            },
            update = {
                it.bindModel(stories)
            },
            modifier = modifier.fillMaxWidth(),
        )
    }
}
