/*
 * All banners and labels that the back end sends for the user, and what the host allows to show.
 */
package ru.torbetra.user_communication.domain.model

data class UserCommunication(
    val banners: List<Banner>,
    val labels: List<Label>,
)

/** Set by the host: whether the hotels promo (modal banner and hotels label) may be shown. */
class UserCommunicationConfig(val needToShowHotelsPromo: Boolean)
