/*
 * Describes one upsale box as Gson maps it from JSON: aliases, display rules, label texts,
 * restrictions, an analytics name and a meta string. Every field is nullable, so a missing JSON
 * key comes through as null and any consumer has to supply its own defaults. The labels are typed
 * through the generic UpsaleLabelsApiModel, parameterized with the nested Label class. Label
 * groups the describer, popup, empty-option, error and themed icon texts. FrontRules and
 * Restrictions carry flags for how the box is shown and for the coupon restriction.
 */
package ru.torbetra.checkout.core.data.api.models.upsale

import com.google.gson.annotations.SerializedName
import ru.torbetra.checkout.core.data.api.models.upsale.base.UpsaleLabelsApiModel

/**
 * Gson fills each property by its SerializedName key, not by the Kotlin name, so the annotation
 * values are what must match the JSON.
 */
class UpsaleBoxApiModel(
    @SerializedName("alias")
    val alias: String?,

    @SerializedName("groupAlias")
    val groupAlias: String?,

    @SerializedName("frontRules")
    val frontRules: FrontRules?,

    @SerializedName("labels")
    val labels: UpsaleLabelsApiModel<Label>?,

    @SerializedName("restrictions")
    val restrictions: Restrictions?,

    @SerializedName("analyticsName")
    val analyticsName: String?,

    @SerializedName("meta")
    val meta: String?
) {
    /**
     * Display rules; sort is Int? so an omitted order reads as null rather than zero.
     */
    class FrontRules(
        @SerializedName("isNothingSelected")
        val isNothingSelected: Boolean?,

        @SerializedName("isHighlighted")
        val isHighlighted: Boolean?,

        @SerializedName("sort")
        val sort: Int?,

        @SerializedName("voyagerSlotHash")
        val voyagerSlotHash: String?
    )

    /**
     * Text and icon content for the box, with every section optional and independently nullable.
     */
    class Label(
        @SerializedName("describer")
        val describer: Describer?,

        @SerializedName("popup")
        val popup: Popup?,

        @SerializedName("emptyOption")
        val emptyOption: EmptyOption?,

        @SerializedName("errors")
        val errors: Errors?,

        @SerializedName("iconsContainer")
        val iconsContainer: IconsContainer?
    ) {
        /**
         * Here description is a list of strings rather than one string, so callers join or iterate
         * it.
         */
        class Describer(
            @SerializedName("title")
            val title: String?,

            @SerializedName("shortTitle")
            val shortTitle: String?,

            @SerializedName("description")
            val description: List<String>?,

            @SerializedName("tag")
            val tag: String?,

            @SerializedName("pseudoLink")
            val pseudoLink: String?
        )

        /**
         * Box popup splits its body into separate top and bottom string lists.
         */
        class Popup(
            @SerializedName("title")
            val title: String?,

            @SerializedName("contentTop")
            val contentTop: List<String>?,

            @SerializedName("contentBottom")
            val contentBottom: List<String>?
        )

        /**
         * Texts for the choice of taking no option, again with a list-valued description.
         */
        class EmptyOption(
            @SerializedName("title")
            val title: String?,

            @SerializedName("description")
            val description: List<String>?
        )

        /**
         * Holds only the noCheckedOption message string.
         */
        class Errors(
            @SerializedName("noCheckedOption")
            val noCheckedOption: String?
        )

        /**
         * Icon sets for the light and dark themes, each possibly null on its own.
         */
        class IconsContainer(
            @SerializedName("light")
            val light: Icons?,

            @SerializedName("dark")
            val dark: Icons?
        ) {
            class Icons(
                @SerializedName("upsale")
                val upsale: String?,

                @SerializedName("provider")
                val provider: String?
            )
        }
    }

    /**
     * The JSON key is coupon while the property is isCouponRestricted; renaming the property
     * leaves parsing intact, but changing the annotation value does not.
     */
    class Restrictions(
        @SerializedName("coupon")
        val isCouponRestricted: Boolean?
    )
}
