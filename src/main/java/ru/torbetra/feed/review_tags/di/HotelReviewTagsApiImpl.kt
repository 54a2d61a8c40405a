/*
 * Exposes the module's public API by handing out the injected use-case implementation.
 */
package ru.torbetra.feed.review_tags.di

import javax.inject.Inject

import ru.torbetra.feed.review_tags.api.HotelReviewTagsApi
import ru.torbetra.feed.review_tags.domain.usecase.LoadHotelReviewTagsUcImpl

class HotelReviewTagsApiImpl @Inject constructor(
    override val loadHotelReviewTagsUc: LoadHotelReviewTagsUcImpl
) : HotelReviewTagsApi
