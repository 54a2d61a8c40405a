package ru.torbetra.story.telemetry

/**
 * Tag values that say whether a stories metric came from the preview widget or the fullscreen
 * content.
 */
internal enum class TelemetryStoryComponent(val value: String) {
    /**
     * Событие возникло в момент превью Stories (виджета)
     */
    PREVIEW(value = "preview"),

    /**
     * Событие возникло в момент открытия Stories (полноэкранное)
     */
    CONTENT(value = "content"),
}
