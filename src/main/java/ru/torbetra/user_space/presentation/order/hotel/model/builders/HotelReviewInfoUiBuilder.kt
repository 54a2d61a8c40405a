/*
 * Turns a hotel order's review state into display cards. buildTextReview maps each review status
 * to a title and description, a background tint from mapBackgroundColor and, for AVAILABLE only,
 * an action button. buildVideoReview decides from the order status and the injected clock whether
 * a video-review card is shown at all, and returns null when it is not. The two public methods are
 * independent of each other, and the clock provider is the only state they use.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders

import javax.inject.Inject

import org.threeten.bp.LocalDateTime

import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.kite.icons.Icons
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrder
import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider
import ru.torbetra.user_space.presentation.order.hotel.model.ReviewUiModel
import ru.torbetra.user_space.ui.R

@ScreenScope
class HotelReviewInfoUiBuilder @Inject constructor(
    private val currentDateTimeProvider: CurrentDateTimeProvider
) {

    /**
     * Sorts statuses into three tints: a neutral one for AVAILABLE, lime for CREATED, MODERATING
     * and APPROVED, and raspberry for DECLINED and DELETED. The when has no else branch, so a new
     * ReviewStatus value stops compilation here and in buildTextReview until both handle it.
     */
    private fun mapBackgroundColor(status: HotelOrder.ReviewStatus): ColorUiModel {
        val color = when (status) {
            HotelOrder.ReviewStatus.AVAILABLE -> ru.torbetra.design.R.color.tutu_light_fog
            HotelOrder.ReviewStatus.CREATED,
            HotelOrder.ReviewStatus.MODERATING,
            HotelOrder.ReviewStatus.APPROVED -> R.color.ussn_lime_20
            HotelOrder.ReviewStatus.DECLINED,
            HotelOrder.ReviewStatus.DELETED -> R.color.ussn_rapsberry_10
        }
        return ColorResource(color)
    }

    /**
     * Every branch passes the same status to mapBackgroundColor, so text and tint cannot drift
     * apart. Only AVAILABLE sets button; the other branches leave it at ReviewUiModel's default.
     */
    fun buildTextReview(status: HotelOrder.ReviewStatus): ReviewUiModel = when (status) {
        HotelOrder.ReviewStatus.AVAILABLE -> ReviewUiModel(
            title = TextResource(R.string.ussn_hotel_review_status_available_title),
            description = TextResource(R.string.ussn_hotel_review_status_available_description),
            backgroundColor = mapBackgroundColor(status),
            actionButton = ReviewUiModel.ActionButton(
                icon = Icons.bubble_text,
                text = TextResource(
                    R.string.ussn_hotel_review_status_available_action
                )
            )
        )
        // CREATED and MODERATING share the same title and description, so the card looks identical
        // for both.
        HotelOrder.ReviewStatus.CREATED,
        HotelOrder.ReviewStatus.MODERATING -> ReviewUiModel(
            title = TextResource(R.string.ussn_hotel_review_status_created_title),
            description = TextResource(R.string.ussn_hotel_review_status_created_description),
            backgroundColor = mapBackgroundColor(status),
        )
        HotelOrder.ReviewStatus.APPROVED ->
            ReviewUiModel(
                title = TextResource(R.string.ussn_hotel_review_status_approved_title),
                description = TextResource(R.string.ussn_hotel_review_status_approved_description),
                backgroundColor = mapBackgroundColor(status),
            )
        HotelOrder.ReviewStatus.DECLINED -> ReviewUiModel(
            title = TextResource(R.string.ussn_hotel_review_status_declined_title),
            description = TextResource(R.string.ussn_hotel_review_status_declined_description),
            backgroundColor = mapBackgroundColor(status),
        )
        HotelOrder.ReviewStatus.DELETED ->
            ReviewUiModel(
                title = TextResource(R.string.ussn_hotel_review_status_deleted_title),
                description = TextResource(R.string.ussn_hotel_review_status_deleted_description),
                backgroundColor = mapBackgroundColor(status),
            )
    }

    fun buildVideoReview(
        statusType: HotelOrder.Status,
        checkInDateTime: LocalDateTime
    ): ReviewUiModel? {
        // The zone is dropped before comparing, so the check compares wall-clock values against
        // checkInDateTime as given.
        val currentDateTime = currentDateTimeProvider.nowZonedDateTime.toLocalDateTime()
        // isAfter is strict. With check-in at 14:00, a current time of 14:00 gives false and 14:01
        // gives true, so a CONFIRMED order qualifies only after that exact moment.
        val isCheckInPassed = currentDateTime.isAfter(checkInDateTime)
        // Video review is offered for finished stays or confirmed ones whose check-in time has passed
        return if (statusType == HotelOrder.Status.FINISHED
            || (statusType == HotelOrder.Status.CONFIRMED && isCheckInPassed)) {
            // The card always uses the neutral tint directly rather than mapBackgroundColor, since
            // no review status exists for a video review.
            ReviewUiModel(
                title = TextResource(R.string.ussn_hotel_video_review_title),
                description = TextResource(R.string.ussn_hotel_video_review_description),
                backgroundColor = ColorResource(ru.torbetra.design.R.color.tutu_light_fog),
                actionButton = ReviewUiModel.ActionButton(
                    icon = Icons.photo_camera,
                    text = TextResource(R.string.ussn_hotel_video_review_action)
                )
            )
        } else null
    }
}
