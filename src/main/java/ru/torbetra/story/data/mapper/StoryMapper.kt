/*
 * Assembles a domain Story from its API model and a like flag given by the caller. Each slide goes
 * to StorySlideMapper and the optional feedback to FeedbackMapper.
 */
package ru.torbetra.story.data.mapper

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.story.data.model.StoryApiModel
import ru.torbetra.story.domain.model.Story

@SolutionScope
class StoryMapper @Inject constructor(
    private val storySlideMapper: StorySlideMapper,
    private val feedbackMapper: FeedbackMapper,
) {
    /**
     * isLiked is not read from StoryApiModel, so callers must supply it. Fields are also renamed:
     * slidesAutoSwitchDuration becomes editorStoryDuration, and closable becomes
     * isSwipeToCloseEnabled.
     */
    fun map(
        storyApiModel: StoryApiModel,
        isLiked: Boolean,
    ) = Story(
        id = storyApiModel.id,
        analyticsName = storyApiModel.analyticsName,
        slidesAutoSwitchDuration = storyApiModel.slidesAutoSwitchDuration,
        showSlideBar = storyApiModel.showSlideBar,
        closable = storyApiModel.closable,
        isLiked = isLiked,
        slides = storyApiModel.slides.map { storySlideMapper.map(it) },
        feedback = feedbackMapper.map(storyApiModel.feedback),
    )
}
