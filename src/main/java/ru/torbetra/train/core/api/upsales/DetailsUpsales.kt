package ru.torbetra.train.core.api.upsales

import com.google.gson.annotations.SerializedName

/**
 * Подробная информация об услугах для продажи.
 *
 * @property bookingUpsale данные об услуге бронирования; может отсутствовать.
 */
data class DetailsUpsales(
    @SerializedName("bookingUpsale")
    val bookingUpsale: DetailsBookingUpsale?
) {

    /**
     * Информация об услуге бронирования в доступном и недоступном состоянии.
     *
     * @property available данные для доступного состояния.
     * @property unavailable данные для недоступного состояния.
     */
    data class DetailsBookingUpsale(
        @SerializedName("available")
        val available: DetailsUpsaleData,

        @SerializedName("unavailable")
        val unavailable: DetailsUpsaleData
    ) {

        /**
         * Информация об услуге.
         *
         * @property modalView данные для детального отображения информации.
         * @property bannerTitle заголовок на баннере.
         * @property infoView данные об информационном сообщении; может отсутствовать.
         */
        data class DetailsUpsaleData(
            @SerializedName("modalView")
            val modalView: DetailsModalView,

            @SerializedName("bannerTitle")
            val bannerTitle: String,

            @SerializedName("infoView")
            val infoView: DetailsInfoView?
        )

        /**
         * Данные об информационном сообщении.
         *
         * @property text текст информационного сообщения.
         */
        data class DetailsInfoView(
            @SerializedName("text")
            val text: String
        )

        /**
         * Данные для детального отображения информации.
         *
         * @property header заголовок.
         * @property paragraphs абзацы текста.
         */
        data class DetailsModalView(
            @SerializedName("header")
            val header: String,

            @SerializedName("paragraphs")
            val paragraphs: List<String>
        )
    }
}
