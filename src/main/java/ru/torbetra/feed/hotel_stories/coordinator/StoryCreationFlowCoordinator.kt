/*
 * Turns the story creation flow into one coordinator by fanning its lifecycle out to seven screen
 * delegates; each delegate maps its own screen's outputs to navigation or to a
 * StoryCreationFlowOutput. The host must set navigator and onOutput before onCreate, because
 * onCreate passes both to every delegate and creates none of them if either is still null. The
 * flow takes no input, so onInput does nothing. onDestroy then tears the delegates down in list
 * order.
 */
package ru.torbetra.feed.hotel_stories.coordinator

import javax.inject.Inject

import ru.torbetra.feed.hotel_stories.coordinator.delegate.HotelStoriesEntryCoordinatorDelegate
import ru.torbetra.feed.hotel_stories.coordinator.delegate.HotelStoriesErrorScreenCoordinatorDelegate
import ru.torbetra.feed.hotel_stories.coordinator.delegate.HotelStoriesPromoCoordinatorDelegate
import ru.torbetra.feed.hotel_stories.coordinator.delegate.HotelStoriesSuccessCoordinatorDelegate
import ru.torbetra.feed.hotel_stories.coordinator.delegate.HotelStoriesUgcRequirementsCoordinatorDelegate
import ru.torbetra.feed.hotel_stories.coordinator.delegate.HotelStoryFaqCoordinatorDelegate
import ru.torbetra.feed.hotel_stories.coordinator.delegate.HotelStoryFormCoordinatorDelegate
import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution

class StoryCreationFlowCoordinator @Inject constructor(
    hotelStoriesPromoCoordinatorDelegate: HotelStoriesPromoCoordinatorDelegate,
    hotelStoriesEntryCoordinatorDelegate: HotelStoriesEntryCoordinatorDelegate,
    hotelStoryFormCoordinatorDelegate: HotelStoryFormCoordinatorDelegate,
    hotelStoriesSuccessCoordinatorDelegate: HotelStoriesSuccessCoordinatorDelegate,
    hotelStoryFaqCoordinatorDelegate: HotelStoryFaqCoordinatorDelegate,
    hotelStoriesUgcRequirementsCoordinatorDelegate: HotelStoriesUgcRequirementsCoordinatorDelegate,
    hotelStoriesErrorScreenCoordinatorDelegate: HotelStoriesErrorScreenCoordinatorDelegate,
) :
    Solution.Coordinator<Void, StoryCreationFlowOutput> {

    /**
     * List order is the order in which delegates are created and destroyed. Sharing
     * StoryCreationFlowOutput as the third type parameter lets every delegate receive the same
     * onOutput callback.
     */
    private val delegates: List<SolutionScreenCoordinatorDelegate<*, *, StoryCreationFlowOutput>> =
        listOf(
            hotelStoriesEntryCoordinatorDelegate,
            hotelStoriesPromoCoordinatorDelegate,
            hotelStoryFormCoordinatorDelegate,
            hotelStoryFaqCoordinatorDelegate,
            hotelStoriesSuccessCoordinatorDelegate,
            hotelStoriesUgcRequirementsCoordinatorDelegate,
            hotelStoriesErrorScreenCoordinatorDelegate,
        )

    override var navigator: Solution.Navigator? = null
    override var onOutput: ((StoryCreationFlowOutput) -> Unit)? = null

    override fun onInput(input: Void) {
        // на данный момент не используется
    }

    override fun onCreate() {
        // Copying the mutable properties into locals lets the null check smart-cast them. A later
        // reassignment of navigator or onOutput does not reach delegates that were already
        // created.
        val navigator = navigator
        val onOutput = onOutput
        // When either value is null, onCreate returns without error and without creating any
        // delegate, and this class does not retry later.
        if (navigator != null && onOutput != null) {
            delegates.forEach { delegate ->
                delegate.onCreate(navigator, onOutput)
            }
        }
    }

    override fun onDestroy() {
        // Every delegate gets onDestroy, including when onCreate skipped them because a value was
        // missing.
        delegates.forEach { delegate -> delegate.onDestroy() }
    }

    override fun onClear() {
        // destroying is done is Destroy!
    }
}
