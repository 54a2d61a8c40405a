/*
 * One-shot effects the pager UI reacts to, of which closing is the only one.
 */
package ru.torbetra.story.presentation.details.model

internal sealed interface StoriesPagerUiEffect {
    data object Close : StoriesPagerUiEffect
}
