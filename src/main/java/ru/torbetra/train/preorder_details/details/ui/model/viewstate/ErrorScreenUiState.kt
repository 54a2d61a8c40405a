/*
 * Describes the error screens the details view can show, each variant carrying an icon, title,
 * description and button label with defaults, so it can be built with no arguments. The screen
 * reads the four shared properties through the interface without knowing which variant it holds.
 */
package ru.torbetra.train.preorder_details.details.ui.model.viewstate

import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.train.preorder_details.R

/**
 * Because the interface is sealed, a when over these three variants can be exhaustive without an
 * else branch.
 */
sealed interface ErrorScreenUiState {
    val icon: Icon
    val title: TextUiModel
    val description: TextUiModel
    val buttonText: TextUiModel

    /**
     * Every property has a default, so two NoInternet() instances are equal as data classes.
     */
    data class NoInternet(
        override val icon: Icon = Icons.wifi_slash,
        override val title: TextUiModel = TextResource(R.string.pr_ticket_no_internet_error_title),
        override val description: TextUiModel = TextResource(
            R.string.pr_ticket_no_internet_error_description
        ),
        override val buttonText: TextUiModel = TextResource(
            R.string.pr_ticket_error_refresh_button
        ),
    ) : ErrorScreenUiState

    /**
     * This is the only variant whose button label is a login string; the other two share the
     * refresh label.
     */
    data class Unauthorized(
        override val icon: Icon = Icons.exclamation_mark_triangle,
        override val title: TextUiModel = TextResource(R.string.pr_ticket_auth_error_title),
        override val description: TextUiModel = TextResource(
            R.string.pr_ticket_auth_error_description
        ),
        override val buttonText: TextUiModel = TextResource(
            R.string.pr_ticket_auth_error_login_button
        ),
    ) : ErrorScreenUiState

    data class UnknownError(
        override val icon: Icon = Icons.exclamation_mark_triangle,
        override val title: TextUiModel = TextResource(
            R.string.pr_ticket_unknown_error_title
        ),
        override val description: TextUiModel = TextResource(
            R.string.pr_ticket_unknown_error_description
        ),
        override val buttonText: TextUiModel = TextResource(
            R.string.pr_ticket_error_refresh_button
        ),
    ) : ErrorScreenUiState
}
