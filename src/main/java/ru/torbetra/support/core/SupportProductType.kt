/*
 * Maps each support product to the theme text, API path segment and topic key that go out with a
 * support message. The from function resolves a product from its API path string.
 */
package ru.torbetra.support.core

@Suppress("StringLiteralDuplication")
enum class SupportProductType(val theme: String, val productApiPath: String, val topic: String) {
    AVIA(
        theme = "Обращение в поддержку МП Авиа (Android)",
        productApiPath = "avia",
        topic = "aviahelp_android_theme"
    ),
    EMP(
        theme = "Обращение в поддержку МП Примерплюс (Android)",
        productApiPath = "ptt",
        topic = "tutuapp_theme"
    ),
    TRAIN(
        theme = "Обращение в поддержку МП ЖД (Android)",
        productApiPath = "train",
        topic = "train_app_theme"
    ),
    BUS(
        theme = "Обращение в поддержку МП Автобусы (Android)",
        productApiPath = "bus",
        topic = "bus_app_theme"
    ),
    /**
     * HOTELS shares its topic with EMP, so the topic alone cannot tell these two apart.
     */
    HOTELS(
        theme = "Обращение в поддержку МП Отели (Android)",
        productApiPath = "hotels",
        topic = "tutuapp_theme"
    );

    companion object {
        /**
         * Matches on productApiPath only, and any unmatched string falls back to EMP. For example,
         * "bus" gives BUS, while "ptt" and "xyz" both give EMP.
         */
        fun from(value: String): SupportProductType {
            return when (value) {
                AVIA.productApiPath -> AVIA
                HOTELS.productApiPath -> HOTELS
                TRAIN.productApiPath -> TRAIN
                BUS.productApiPath -> BUS
                else -> EMP
            }
        }
    }
}
