/*
 * Pairs a referrer id with the store that reported it.
 */
package ru.torbetra.app_stores_services_api.domain

data class InstallReferrerInfo(
    val source: InstallReferrerSource,
    val installReferrerId: String
)
