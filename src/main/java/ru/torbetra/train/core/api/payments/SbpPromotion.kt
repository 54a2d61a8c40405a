/*
 * Value type for an SBP cashback promotion; being a data class, it compares by field values.
 */
package ru.torbetra.train.core.api.payments

data class SbpPromotion(

    val cashbackPercent: Int,

    val bannerText: String,

    val termsLink: String,

    val cashbackLimit: Int

)
