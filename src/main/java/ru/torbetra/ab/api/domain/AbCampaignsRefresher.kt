/*
 * Declares one suspending action that refreshes A/B campaigns and returns nothing.
 */
package ru.torbetra.ab.api.domain

interface AbCampaignsRefresher {
    suspend fun refresh()
}
