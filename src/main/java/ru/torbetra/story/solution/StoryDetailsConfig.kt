package ru.torbetra.story.solution

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable arguments for opening a story's details: a required story id plus an optional feed,
 * slide and BDUI info.
 */
@Parcelize
class StoryDetailsConfig(
    val feed: String?,
    val storyId: String,
    val slideId: String? = null,
    val storiesBduiInfo: StoriesBduiInfo? = null,
) : Parcelable
