/*
 * Builds story form effects: the open-editor effect copies the incoming story payload and adds the
 * chosen category identifier under a fixed key.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.model

import javax.inject.Inject

import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayload

/**
 * Ключ по которому в [HotelStoryPayload] будет лежать идентификатор выбранной категории фото.
 */
private const val CATEGORY_PAYLOAD_KEY = "category"

/**
 * Создает [HotelStoryFormEffect].
 */
class HotelStoryFormEffectBuilder @Inject constructor() {

    /**
     * Создает и возвращает эффект для открытия экрана с редактором истории отельной сферы.
     *
     * @param selectedCategoryId идентификатор выбранной категории фото.
     * @param hotelStoryPayload исходные данные истории.
     * @return эффект для открытия экрана с редактором истории отельной сферы.
     */
    fun buildOpenEditorEffect(
        selectedCategoryId: String,
        hotelStoryPayload: HotelStoryPayload,
    ): HotelStoryFormEffect {
        // Adding the pair builds a new map, so the incoming payload stays unchanged; an existing
        // "category" entry is overwritten, e.g. {category=a} with b gives {category=b}.
        return HotelStoryFormEffect.OpenEditor(
            payload = HotelStoryPayload(
                hotelStoryPayload.value + (CATEGORY_PAYLOAD_KEY to selectedCategoryId)
            )
        )
    }
}
