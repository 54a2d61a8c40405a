/*
 * Gson response model for one train service: the service's name as sent by the server and whether
 * it is enabled, with a nested set of string constants naming the services this code knows about.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train

import com.google.gson.annotations.SerializedName

/**
 * serviceType is a raw String, not an enum, so a name missing from Type is kept as is and is not
 * lost during deserialization. The enabled flag tells whether that service applies to the offer.
 */
data class TrainServiceApiModel(
    @SerializedName("name") val serviceType: String,
    @SerializedName("enabled") val enabled: Boolean,
) {
    /**
     * The constants are plain const val Strings so they can be compared directly with serviceType.
     * Each value is spelled exactly like its constant's name, and must stay identical to the text
     * the server sends, because a changed value would no longer match.
     */
    object Type {
        const val AIR_CONDITIONING: String = "AIR_CONDITIONING" // Кондиционер
        const val BEDDING: String = "BEDDING" // Бельё
        const val BIO_TOILET: String = "BIO_TOILET" // Биотуалет
        const val BUFFET: String = "BUFFET" // Буфет
        const val FOR_DISABLED_PEOPLE: String =
            "FOR_DISABLED_PEOPLE" // Доступность для маломобильных пассажиров
        const val FOR_PEOPLE_WITH_CHILDREN: String =
            "FOR_PEOPLE_WITH_CHILDREN" // Услуги для людей с детьми
        const val HOT_DRINNKS: String = "HOT_DRINNKS" // Горячий напиток
        const val HYGENIC_KIT: String = "HYGENIC_KIT" // Индивидуальный гигиенический набор
        const val HYGENIC_SHOWER: String = "HYGENIC_SHOWER" // Душ
        const val IMPROVED_SERVICES: String = "IMPROVED_SERVICES" // Улучшенный сервис
        const val LUGGAGE_COMPARTMENT: String = "LUGGAGE_COMPARTMENT" // Багажное отделение
        const val MEAL: String = "MEAL" // Питание
        const val MEAL_ADDITIONAL: String =
            "MEAL_ADDITIONAL" // Питание - дополнительное обслуживание
        const val MEAL_SELECTION: String = "MEAL_SELECTION" // Питание с выбором блюд
        const val MEDIA_ENTERTAINMENT: String = "MEDIA_ENTERTAINMENT" // Медиа-развлечения
        const val PLAID: String = "PLAID" // Плед
        const val PRESS: String = "PRESS" // Пресса
        const val SAFE: String = "SAFE" // Сейф
        const val SHOWER_IN_COMPARTMENT: String =
            "SHOWER_IN_COMPARTMENT" // Душ в отсеке Купе и Мягких
        const val SHOWER_IN_TRAIN: String = "SHOWER_IN_TRAIN" // Душ в составе
        const val SLIPPERS: String = "SLIPPERS" // Тапочки
        const val SOCKET_220V: String = "SOCKET_220V" // Розетка 220V
        const val SOCKET_USB: String = "SOCKET_USB" // Разъем USB
        const val TRANSFER: String = "TRANSFER" // Трансфер
        const val TRAVEL_SET: String = "TRAVEL_SET" // Набор дорожный
        const val TV: String = "TV" // Телевизор
        const val WAITING_ROOM: String = "WAITING_ROOM" // Комната отдыха
        const val WASHBASIN: String = "WASHBASIN" // Умывальник
        const val WIFI: String = "WIFI" // Интернет
    }
}
