/*
 * Holds test tag strings that identify the loading screen, its progress bar, and the error screen.
 */
package ru.torbetra.user_space.presentation.tags

internal object UserSpaceTestTags {
    const val LOADING_SCREEN_TAG = "loading_screen"
    const val LOADING_SCREEN_PROGRESS_BAR_TAG = "loading_screen_progress_bar"
    const val ERROR_SCREEN_TAG = "error_screen"
}
