/*
 * Groups a story position and a slide position into one comparable value.
 */
package ru.torbetra.story.presentation.details.ui

data class ContentPosition(
    val storyPosition: Int,
    val slidePosition: Int,
)
