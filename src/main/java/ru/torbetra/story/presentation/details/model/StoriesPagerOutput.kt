/*
 * Messages the pager emits outward, of which dismissal is the only one.
 */
package ru.torbetra.story.presentation.details.model

sealed interface StoriesPagerOutput {
    data object OnDismissed : StoriesPagerOutput
}
