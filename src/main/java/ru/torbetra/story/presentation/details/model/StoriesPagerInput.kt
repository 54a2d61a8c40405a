/*
 * Marker type for messages passed into the stories pager.
 */
package ru.torbetra.story.presentation.details.model

sealed interface StoriesPagerInput
