/*
 * A warning about the train that the details answer carries: its name, by which screens look it up,
 * and its text.
 */
package ru.torbetra.train.core.api.details

data class TrainAlert(
    val name: String?,
    val text: TrainAlertText?
)
