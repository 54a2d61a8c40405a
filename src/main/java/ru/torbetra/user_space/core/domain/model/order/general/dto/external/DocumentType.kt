package ru.torbetra.user_space.core.domain.model.order.general.dto.external

/**
 * Маркерный интерфейс для типа документа.
 */
@Suppress("EmptyClassBlock")
interface DocumentType
