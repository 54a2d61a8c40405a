package ru.torbetra.analytics.impl.userway.utils.error

import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackPersistence

/**
 * Исключение, которое сигнализирует о неуспешной отправке треков.
 *
 * @property tracks список треков, которые не удалось отправить
 * @property cause причина неудачи
 */
internal data class TracksUploadFailedException(
    val tracks: List<TrackPersistence>,
    override val cause: Throwable
) : RuntimeException()
