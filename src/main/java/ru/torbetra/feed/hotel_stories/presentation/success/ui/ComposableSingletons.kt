/*
 * Holds the fixed composable pieces of the success screen: the bottom-sheet content and the labels
 * of its two buttons.
 */
package ru.torbetra.feed.hotel_stories.presentation.success.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.torbetra.feed.hotel_stories.R

/**
 * Each lambda is a mutable var on one object, so every use reads the same instance and reassigning
 * one changes it for all callers. Labels resolve their string resources when composed.
 */
object `ComposableSingletons$HotelStoriesSuccessScreenKt` {

    // Content of the dismissible bottom sheet layout
    internal var lambda1: @Composable ColumnScope.() -> Unit = {
        NegativeContent()
    }

    // Label of the "add new story" brand button
    internal var lambda2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(
                id = R.string.fdhs_hotel_stories_success_screen_add_new_story
            )
        )
    }

    // Label of the "close" filled button
    internal var lambda3: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(
                id = R.string.fdhs_hotel_stories_success_screen_close
            )
        )
    }
}
