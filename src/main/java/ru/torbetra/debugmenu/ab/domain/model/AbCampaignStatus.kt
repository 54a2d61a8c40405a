/*
 * Marks a campaign as known locally, from the backend, or both.
 */
package ru.torbetra.debugmenu.ab.domain.model

internal enum class AbCampaignStatus {

    LOCAL_ONLY,

    BACKEND_ONLY,

    LOCAL_AND_BACKEND,
}
