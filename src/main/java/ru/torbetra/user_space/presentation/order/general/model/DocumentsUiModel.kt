/*
 * A Parcelable documents model that converts to typed selection info.
 */
package ru.torbetra.user_space.presentation.order.general.model

import android.os.Parcelable

interface DocumentsUiModel : Parcelable {
    /**
     * P keeps the caller's concrete place type in the result.
     */
    fun <P : DocumentsScreenPlace> mapToSelectionInfo(
        place: P,
    ): DocumentSelectionInfo<P>
}
