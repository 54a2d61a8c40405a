/*
 * Describes one rate parameter line: a type, an icon and a text that each carry highlight params,
 * and optional info whose own type names a text or a table layout.
 */
package ru.torbetra.checkout.core.data.api.models.offer.accommodation

import com.google.gson.annotations.SerializedName
import ru.torbetra.checkout.core.data.api.models.base.IconApiModel

class RateInfoParameterApiModel(
    @SerializedName("type")
    val type: String?,
    @SerializedName("icon")
    val icon: Icon?,
    @SerializedName("text")
    val text: Text?,
    @SerializedName("info")
    val info: Info?
){

    class Icon(
        @SerializedName("resources")
        val resources: IconApiModel?,
        @SerializedName("params")
        val params: Params?
    )

    class Text(
        @SerializedName("content")
        val content: String?,
        @SerializedName("params")
        val params: Params?
    )

    /**
     * Shared by Icon and Text; highlighted is nullable, so it has three states.
     */
    class Params(
        @SerializedName("highlighted")
        val highlighted: Boolean?
    )

    class Info(
        @SerializedName("type")
        val type: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("descriptions")
        val descriptions: List<String>?,
        @SerializedName("disclaimers")
        val disclaimers: List<String>?,
        @SerializedName("columns")
        val columns: List<String>?,
        @SerializedName("rows")
        val rows: List<Row>?
    ){
        class Row(
            @SerializedName("values")
            val values: List<String>?
        )

        /**
         * Values for Info.type. Because this companion is named Type, Info.TEXT and Info.Type.TEXT
         * reach the same constant.
         */
        companion object Type{
            const val TEXT = "text"
            const val TABLE = "table"
        }
    }

    /**
     * Values for the outer type field, reachable as RateInfoParameterApiModel.MEAL or
     * RateInfoParameterApiModel.Type.MEAL. Info declares its own Type companion with different
     * values.
     */
    companion object Type{
        const val MEAL = "meal"
        const val PAYMENT = "payment"
        const val POLICIES = "policies"
    }
}
