/*
 * Error block that wraps a status block model and is identified by its block uuid.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID

data class ErrorUiModel(
    override val uuid: UUID,
    val model: StatusBlockUiModel,
) : BlockUiModel
