/*
 * Describes when a tracked item counts as impressed: the fraction of its area that must be
 * visible, how long it must stay visible, and a single-impression flag; the companion builds the
 * default and single-impression presets.
 */
package ru.torbetra.bdui.analytics.impressions

public data class ImpressionConfig(
    val singleImpression: Boolean,
    val impressionDurationMs: Int,
    val visibleRatio: Float
) {
    public companion object {
        /**
         * Zero means ImpressionState emits as soon as an item is visible enough, with no dwell
         * time.
         */
        public const val DEFAULT_IMPRESSION_DURATION_MS: Int = 0
        public const val DEFAULT_VISIBLE_RATIO: Float = 0.1f

        public fun default(): ImpressionConfig {
            return ImpressionConfig(
                singleImpression = false,
                impressionDurationMs = DEFAULT_IMPRESSION_DURATION_MS,
                visibleRatio = DEFAULT_VISIBLE_RATIO
            )
        }

        public fun singleImpression(
            impressionDurationMs: Int = DEFAULT_IMPRESSION_DURATION_MS,
            visibleRatio: Float = DEFAULT_VISIBLE_RATIO
        ): ImpressionConfig {
            return ImpressionConfig(
                singleImpression = true,
                impressionDurationMs = impressionDurationMs,
                visibleRatio = visibleRatio
            )
        }
    }
}
