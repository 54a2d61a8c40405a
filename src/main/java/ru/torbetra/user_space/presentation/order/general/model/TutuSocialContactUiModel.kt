/*
 * Describes a social contact as one of three fixed network types plus a link string, and can be
 * parcelled.
 */
package ru.torbetra.user_space.presentation.order.general.model

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Parcelize
@Stable
data class TutuSocialContactUiModel(
    val type: SocialType,
    val link: String
) : Parcelable, ContactUiModel {
    enum class SocialType {
        TELEGRAM, VIBER, VK
    }
}
