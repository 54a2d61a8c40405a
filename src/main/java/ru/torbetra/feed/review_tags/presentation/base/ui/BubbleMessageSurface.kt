/*
 * Chooses the bubble background, and LIGHT is BubbleMessage's default.
 */
package ru.torbetra.feed.review_tags.presentation.base.ui

enum class BubbleMessageSurface { LIGHT, DARK }
