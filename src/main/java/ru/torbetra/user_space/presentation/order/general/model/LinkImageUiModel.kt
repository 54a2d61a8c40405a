package ru.torbetra.user_space.presentation.order.general.model

import ru.torbetra.foundation.models.NonEmptyString

/**
 * ссылка на изображение
 *
 * @param link ссылка
 */
@JvmInline
value class LinkImageUiModel(val link: NonEmptyString)
