package ru.torbetra.tutu_id_ui.presentation.account_dialog.model.item

import androidx.annotation.AttrRes
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

/** One account of another app on the device that can be shared to sign in here. */
data class SharedDataItem(
    val id: String,
    val type: SharedAppType,
    @AttrRes val iconResId: Int,
    val title: TextUiModel,
    val contact: TextUiModel?,
    val isVisibleDivider: Boolean,
    val isSelected: Boolean,
) : ListItem

enum class SharedAppType {
    PTT,
    ETRAIN,
    AVIA,
    TRAIN,
    BUS,
    SAMPLE_APP,
}
