/*
 * Builds a domain Badge from its API model, reading colors and the icon only from the light theme,
 * so a missing lightTheme leaves all three null. Colors become hex strings through mapLabelColor.
 * Additional info becomes DetailedInfo only when at least one paragraph survives the non-empty
 * check; otherwise it is dropped.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject
import ru.torbetra.checkout.core.data.api.models.base.BadgeApiModel
import ru.torbetra.checkout.core.data.api.models.base.ColorApiModel
import ru.torbetra.checkout.core.domain.models.base.Badge
import ru.torbetra.checkout.core.domain.models.base.ColorHex
import ru.torbetra.checkout.core.domain.models.base.DetailedInfo
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.models.getNonEmptyOrNull

class BadgeMapper
    @Inject
    constructor(

    ) {

        fun map(apiModel: BadgeApiModel): Badge {
            return Badge(
                type = Badge.Type(apiModel.type),
                backgroundColorHex = apiModel.lightTheme?.backgroundColor?.let(::mapLabelColor),
                imageUrl = apiModel.lightTheme?.icon?.pngUrl,
                title = apiModel.title,
                textColorHex = apiModel.lightTheme?.textColor?.let(::mapLabelColor),
                detailedInfo = apiModel.additionalInfo?.let(::mapAdditionalInfo)
            )
        }

        // Opacity, when present, is prepended to the main hex (#AARRGGBB)
        private fun mapLabelColor(apiModel: ColorApiModel): ColorHex? {
            val mainHex = apiModel.mainHex.getNonEmptyOrNull()
            val opacityHex = apiModel.opacityHex?.getNonEmptyOrNull()
            // For example, main "FF0000" with opacity "80" gives "#80FF0000", and without opacity
            // it gives "#FF0000"; when getNonEmptyOrNull yields no main hex, the result is null
            // even if an opacity is set.
            return when {
                mainHex != null && opacityHex != null -> ColorHex("#${opacityHex.value}${mainHex.value}")
                mainHex != null                       -> ColorHex("#${mainHex.value}")
                else                                  -> null
            }
        }

        private fun mapAdditionalInfo(apiModel: BadgeApiModel.AdditionalInfo): DetailedInfo? {
            return DetailedInfo(
                title = apiModel.title,
                paragraphs = apiModel.paragraphs.mapNotNull {
                    it.getNonEmptyOrNull()
                }.toNonEmptyListOrNull() ?: return null
            )
        }

    }
