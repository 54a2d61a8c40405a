package ru.torbetra.story.telemetry

/**
 * Kinds of error reported in the stories error metric, where each value becomes the error_id tag.
 * HTTP_400 and HTTP_500 each stand for a whole range of status codes, not for one code.
 */
internal enum class TelemetryStoryError(val value: String) {
    /**
     * Ошибка парсинга данных с BFF
     */
    PARSE(value = "parse"),

    /**
     * 4xx ошибка от BFF
     */
    HTTP_400(value = "http_400"),

    /**
     * 5xx ошибка от BFF
     */
    HTTP_500(value = "http_500"),

    /**
     * Ошибка связи (таймаут)
     */
    TIMEOUT(value = "timeout"),

    /**
     * Ошибка загрузки изображения по URL
     */
    IMAGE(value = "image"),

    /**
     * У сущности, возвращённой из BFF, отсутствуют данные (или имеется только заглушка)
     */
    EMPTY(value = "empty")
}
