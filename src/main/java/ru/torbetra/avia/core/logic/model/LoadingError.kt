/*
 * Error kinds shown when loading fails, each holding string resource ids for a title, a
 * description and an optional button label.
 */
package ru.torbetra.avia.core.logic.model

import androidx.annotation.StringRes
import ru.torbetra.avia.core.R

enum class LoadingError(
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int,
    @StringRes val buttonTextResId: Int? = null
) {
    GENERAL_ERROR(
        R.string.android_global_connection_error_title,
        R.string.common_global_something_wrong_error_description,
        R.string.common_global_retry_one_more_text
    )
}
