/*
 * Models one selectable upsale option as Gson reads it: identifiers, a preselection flag,
 * agreements, pricing data, label texts, sort order and an analytics name. All fields are
 * nullable, so absent JSON keys come through as null. Data bundles the price, the solutions and a
 * meta string, using shared base models. Label holds the describer and popup texts.
 * Describer.viewType is a plain string compared against the ViewType constants rather than an
 * enum, so unknown values still parse.
 */
package ru.torbetra.checkout.core.data.api.models.upsale

import com.google.gson.annotations.SerializedName
import ru.torbetra.checkout.core.data.api.models.base.AgreementApiModel
import ru.torbetra.checkout.core.data.api.models.upsale.base.UpsaleLabelsApiModel
import ru.torbetra.checkout.core.data.api.models.upsale.base.UpsalePriceApiModel
import ru.torbetra.checkout.core.data.api.models.upsale.base.UpsaleSolutionApiModel

class UpsaleOptionApiModel(
    @SerializedName("id")
    val id: String?,

    @SerializedName("alias")
    val alias: String?,

    @SerializedName("isPreselected")
    val isPreselected: Boolean?,

    @SerializedName("ecoAgreements")
    val ecoAgreements: List<AgreementApiModel>?,

    @SerializedName("data")
    val data: Data?,

    @SerializedName("labels")
    val labels: UpsaleLabelsApiModel<Label>?,

    @SerializedName("sort")
    val sort: Int?,

    @SerializedName("analyticsName")
    val analyticsName: String?
) {
    class Data(
        @SerializedName("price")
        val price: UpsalePriceApiModel?,

        @SerializedName("solutions")
        val solutions: List<UpsaleSolutionApiModel>?,

        @SerializedName("meta")
        val meta: String?
    )

    class Label(
        @SerializedName("describer")
        val describer: Describer?,

        @SerializedName("popup")
        val popup: Popup?
    ) {
        /**
         * The option popup has a single content list, unlike the box popup's top and bottom lists.
         */
        class Popup(
            @SerializedName("title")
            val title: String?,

            @SerializedName("content")
            val content: List<String>?
        )

        class Describer(
            @SerializedName("title")
            val title: String?,

            @SerializedName("description")
            val description: List<String>?,

            @SerializedName("teaser")
            val teaser: String?,

            @SerializedName("viewType")
            val viewType: String?,

            @SerializedName("priceCover")
            val priceCover: String?,

            @SerializedName("priceDetailsTitle")
            val priceDetailsTitle: String?
        ) {
            /**
             * Known viewType values; a null string, or any string outside these two, matches
             * neither constant.
             */
            object ViewType {
                const val DEFAULT = "DESCRIBER_VIEW_TYPE_DEFAULT"
                const val WITH_TEASER = "DESCRIBER_VIEW_TYPE_WITH_TEASER"
            }
        }
    }
}
