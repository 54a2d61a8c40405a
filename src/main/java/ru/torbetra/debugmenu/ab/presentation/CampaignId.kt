/*
 * Wraps a campaign's string id so that it can't be confused with variant ids.
 */
package ru.torbetra.debugmenu.ab.presentation

@JvmInline
value class CampaignId(val value: String)
