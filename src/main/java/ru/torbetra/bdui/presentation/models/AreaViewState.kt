/*
 * Holds the render state of one area screen, and its nested objects act as named constructors for
 * the loading, content, empty and error states. Each builder sets only its own fields and leaves
 * the rest at their defaults, so isLoading is true only in the initial state.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.foundation.presentation.model.ColorUiModel

data class AreaViewState(
    val isLoading: Boolean = false,
    val error: ErrorUiModel? = null,
    val areaUuid: UUID? = null,
    val areaName: String? = null,
    val sections: ImmutableList<SectionUiModel>? = null,
    val backgroundColor: ColorUiModel? = null
) {

    /**
     * True for both Initial and Empty, since neither sets error or sections; Content and Error
     * both make it false.
     */
    val isEmpty: Boolean
        get() = error == null && sections == null

    object Initial {

        operator fun invoke(): AreaViewState {
            return INITIAL
        }

        /**
         * A single shared instance, so every Initial() call returns the same object.
         */
        private val INITIAL = AreaViewState(
            isLoading = true
        )
    }

    object Content {

        operator fun invoke(
            areaUuid: UUID,
            areaName: String,
            sections: ImmutableList<SectionUiModel>,
            backgroundColor: ColorUiModel
        ): AreaViewState {
            return AreaViewState(
                areaUuid = areaUuid,
                areaName = areaName,
                sections = sections,
                backgroundColor = backgroundColor
            )
        }
    }

    object Empty {

        operator fun invoke(areaName: String?): AreaViewState {
            return AreaViewState(
                areaName = areaName
            )
        }
    }

    object Error {

        operator fun invoke(error: ErrorUiModel): AreaViewState {
            return AreaViewState(
                error = error
            )
        }
    }
}
