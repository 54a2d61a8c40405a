/*
 * Identifies the order block that a download started from: one of four fixed blocks, or Upsale,
 * which carries its own event block string.
 */
package ru.torbetra.user_space.analytics.common.model

sealed interface AnalyticOrderDownloadBlockType {
    data object TopMessage : AnalyticOrderDownloadBlockType
    data object Card : AnalyticOrderDownloadBlockType
    data object PaymentDocuments : AnalyticOrderDownloadBlockType
    data object Voyagers : AnalyticOrderDownloadBlockType

    @JvmInline
    value class Upsale(val value: String) : AnalyticOrderDownloadBlockType
}
