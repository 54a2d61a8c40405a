/*
 * Hosts the story-creation navigation graph. The superclass receives a factory that builds a fresh
 * component and returns its flow, plus start-destination arguments that copy hotelGeoId and
 * sourcePage from the config into HotelStoriesEntryScreenConfig.
 */
package ru.torbetra.feed.hotel_stories.solution.story_creation

import ru.torbetra.feed.hotel_stories.R
import ru.torbetra.feed.hotel_stories.presentation.entry.HotelStoriesEntryScreenConfig
import ru.torbetra.feed.hotel_stories.presentation.entry.ui.HotelStoriesEntryFragment
import ru.torbetra.foundation.solution.Solution

class StoryCreationFlowContainerFragment(
    private val config: StoryCreationFlowConfig,
    private val dependencies: StoryCreationFlowDependencies
) : Solution.FlowContainerFragment<Void, StoryCreationFlowOutput>(
    flowFactory = Solution.FlowFactory {
        /**
         * Runs whenever the superclass invokes the flow factory, so each invocation creates a new
         * component from the constructor's config and dependencies.
         */
        StoryCreationFlowComponent.create(
            config = config,
            dependencies = dependencies,
        ).getFlow()
    },
    graphId = R.navigation.fdhs_story_creation_nav_graph,
    initialArgs = HotelStoriesEntryFragment.createArgs(
        config =
            HotelStoriesEntryScreenConfig(
                hotelGeoId = config.hotelGeoId,
                sourcePage = config.sourcePage,
            ),
    )
)
