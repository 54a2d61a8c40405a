/*
 * Result of screen variant selection: the navigation command plus the A/B branch that applies,
 * with a campaign id once a campaign was found.
 */
package ru.torbetra.train.wizard.ui.navigation

import ru.torbetra.train.wizard.navigator.commands.Command

sealed class ScreenAbVariant {

    data class DefaultAbVariant(val command: Command, val campaignId: String? = null) :
        ScreenAbVariant()

    data class FirstAbVariant(val command: Command,  val campaignId: String) : ScreenAbVariant()

    data class SecondAbVariant(val command: Command,  val campaignId: String) : ScreenAbVariant()
}
