/*
 * Picks a single photo URL for an accommodation from its image list, trying each URL slot across
 * every image in turn.
 */
package ru.torbetra.checkout.ui.base.mappers.accommodation

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.offer.accommodation.Image
import ru.torbetra.checkout.domain.base.model.ImageUrl
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class AccommodationPhotoUrlMapper @Inject constructor() {

    fun map(images: List<Image>): ImageUrl? {
        // Slot order wins over image order: a first-slot URL on the last image beats a second-slot
        // URL on the first image, and null means every slot of every image was unusable.
        return findImageUrl(images, Image::firstImageUrl)
            ?: findImageUrl(images, Image::secondImageUrl)
            ?: findImageUrl(images, Image::thirdImageUrl)
            ?: findImageUrl(images, Image::fourthImageUrl)
    }

    private fun findImageUrl(images: List<Image>, getImageUrl: Image.() -> String?): ImageUrl? {
        // Values rejected by getNonEmptyOrNull are skipped, so the search moves on to the next
        // image.
        return images.firstNotNullOfOrNull { image ->
            image.getImageUrl()?.getNonEmptyOrNull()?.let { ImageUrl.create(it.value) }
        }
    }

}
