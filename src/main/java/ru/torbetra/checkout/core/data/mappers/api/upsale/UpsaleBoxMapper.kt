/*
 * Converts an upsale box API model into the domain Upsale.Box, or returns null with a logged
 * warning when any of these is missing: the label, its describer, or a non-empty describer title.
 * The describer supplies the title, description, tag, disclaimer and short title. The label
 * supplies the icons, the errors and the popup, and the front rules supply highlighting and the
 * voyager slot hash. The popup title falls back to the describer title, and a non-empty meta
 * string is handed to AviaSeatMetaParser for seat data.
 */
package ru.torbetra.checkout.core.data.mappers.api.upsale

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.models.upsale.UpsaleBoxApiModel
import ru.torbetra.checkout.core.data.mappers.api.AviaSeatMetaParser
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.core.domain.models.upsale.UpsaleInfoDetails
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

import timber.log.Timber

internal class UpsaleBoxMapper @Inject constructor(
    private val aviaSeatMetaParser: AviaSeatMetaParser,
) {

    fun map(apiModel: UpsaleBoxApiModel): Upsale.Box? {
        val apiLabel = apiModel.labels?.label
        if (apiLabel == null) {
            Timber.w("Couldn't map upsale box: label is null")

            return null
        }

        val apiDescriber = apiLabel.describer
        if (apiDescriber == null) {
            Timber.w("Couldn't map upsale box: label describer is null")

            return null
        }

        // The describer info details are required because they are the box's main content and also
        // supply the popup's fallback title.
        val mappedDescriberInfoDetails = apiDescriber.mapDescriberInfoDetails()
        if (mappedDescriberInfoDetails == null) {
            Timber.w("Couldn't map upsale box: label describer title is null or empty")

            return null
        }

        val mappedPopupInfoDetails = apiLabel.popup?.mapPopupInfoDetails(
            fallbackTitle = mappedDescriberInfoDetails.title,
        )

        return Upsale.Box(
            infoDetails = mappedDescriberInfoDetails,
            tag = apiDescriber.tag?.getNonEmptyOrNull(),
            isHighlighted = apiModel.frontRules?.isHighlighted == true,
            icons = Upsale.Box.Icons(
                upsaleUrl = apiLabel.iconsContainer?.light?.upsale,
                providerUrl = apiLabel.iconsContainer?.light?.provider,
            ),
            errors = Upsale.Box.Errors(
                noCheckedOption = apiLabel.errors?.noCheckedOption?.getNonEmptyOrNull(),
            ),
            popupLinkText = apiDescriber.pseudoLink?.getNonEmptyOrNull(),
            popupDetailedInfo = mappedPopupInfoDetails,
            shortTitle = apiDescriber.shortTitle?.getNonEmptyOrNull(),
            restrictions = apiModel.restrictions?.mapRestrictions() ?: emptySet(),
            voyagerSlotHash = apiModel.frontRules?.voyagerSlotHash?.takeIf { it.isNotEmpty() }?.let(VoyagerSlot::Hash),
            seatMap = apiModel.meta.takeIf { !it.isNullOrEmpty() }?.let(aviaSeatMetaParser::parseSeatsMeta),
        )
    }

    private fun UpsaleBoxApiModel.Label.Describer.mapDescriberInfoDetails(): UpsaleInfoDetails? {
        // A null or empty title rejects the whole box through the caller's null check. After this
        // check, title can be passed below as non-null.
        if (title.isNullOrEmpty()) return null

        return UpsaleInfoDetails(
            title = title,
            paragraphs = description ?: listOf(),
        )
    }

    private fun UpsaleBoxApiModel.Label.Popup.mapPopupInfoDetails(
        fallbackTitle: String,
    ): Upsale.Box.PopupDetailedInfo? {
        // An empty popup title does not fall back to the describer title
        val popupTitle = (title ?: fallbackTitle)
            .getNonEmptyOrNull()
            ?: return null

        // Empty strings are dropped from each content list, and a list that ends up empty becomes
        // null.
        val topContent = contentTop
            ?.mapNotNull { it.getNonEmptyOrNull() }
            ?.toNonEmptyListOrNull()

        val bottomContent = contentBottom
            ?.mapNotNull { it.getNonEmptyOrNull() }
            ?.toNonEmptyListOrNull()

        // A popup with a title but no content is dropped. For example, contentTop ["", ""] with
        // contentBottom null leaves both parts null, so this returns null.
        return if (topContent != null || bottomContent != null) {
            Upsale.Box.PopupDetailedInfo(
                title = popupTitle,
                contentTop = topContent,
                contentBottom = bottomContent,
            )
        } else {
            null
        }
    }

    /**
     * Only the coupon flag is read, so null or false leaves the set empty.
     */
    private fun UpsaleBoxApiModel.Restrictions.mapRestrictions(): Set<Upsale.Box.Restriction> = buildSet {
        if (isCouponRestricted == true) {
            add(Upsale.Box.Restriction.COUPON)
        }
    }
}
