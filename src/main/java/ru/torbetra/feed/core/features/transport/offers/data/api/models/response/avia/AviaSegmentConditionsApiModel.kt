/*
 * Holds the fare conditions of one flight segment as parsed from JSON, with one
 * AviaSegmentConditionInfoApiModel per condition key. A condition can be absent in two ways. If
 * its key is missing, the wrapper itself is null. If the key is present with defined false, the
 * wrapper exists but its value is null. Callers therefore read each condition with a safe call,
 * such as baggageKg?.value, and get null in both cases.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia

import com.google.gson.annotations.SerializedName

/**
 * Each wrapper's type argument tells Gson how to parse its value from the field's declared generic
 * type. For example, baggageKg holding {"defined":true,"value":23} yields 23 through value. The
 * same object with defined false yields null, even though 23 is still stored.
 */
data class AviaSegmentConditionsApiModel(

    /**
     * Метод вычисления общего количества багажа, String
     * */
    @SerializedName("baggageCombinationMethod")
    val baggageCombinationMethod: AviaSegmentConditionInfoApiModel<String>?,

    /**
     * Вес багажа, допустимый к бесплатной перевозке, Int
     * */
    @SerializedName("baggageKg")
    val baggageKg: AviaSegmentConditionInfoApiModel<Int>?,

    /**
     * Количество багажа, допустимое к бесплатной перевозке, Int
     * */
    @SerializedName("baggagePc")
    val baggagePc: AviaSegmentConditionInfoApiModel<Int>?,

    /**
     * Вес ручной клади, Int
     * */
    @SerializedName("cabinBaggageKg")
    val cabinBaggageKg: AviaSegmentConditionInfoApiModel<Int>?,

    /**
     * Количество ручной клади, допустимое к бесплатной перевозке, Int
     * */
    @SerializedName("cabinBaggagePc")
    val cabinBaggagePc: AviaSegmentConditionInfoApiModel<Int>?,

    /**
     * Габариты ручной клади, String
     * */
    @SerializedName("cabinBaggageDm")
    val cabinBaggageDm: AviaSegmentConditionInfoApiModel<String>?,

    /**
     * Наличие доступа в бизнес-залы, Boolean
     * */
    @SerializedName("businessHallAllowed")
    val businessHallAllowed: AviaSegmentConditionInfoApiModel<Boolean>?,

    /**
     * Возможность сделать обмен билета на другой рейс, Boolean
     * */
    @SerializedName("changeability")
    val changeability: AviaSegmentConditionInfoApiModel<Boolean>?,

    /**
     * Возможность сделать возврат билета, Boolean
     * */
    @SerializedName("refundability")
    val refundability: AviaSegmentConditionInfoApiModel<Boolean>?,

    /**
     * Специальное обозначение тарифа, String
     * */
    @SerializedName("fareFamily")
    val fareFamily: AviaSegmentConditionInfoApiModel<String>?,

    /**
     * Токен условий, String
     * */
    @SerializedName("penaltiesToken")
    val penaltiesToken: AviaSegmentConditionInfoApiModel<String>?,

    /**
     * Условия обмена в текстовом виде. String
     * */
    @SerializedName("exchangeInfo")
    val exchangeInfo: AviaSegmentConditionInfoApiModel<String>?,

    /**
     * Условия возврата билета в текстовом виде, String
     * */
    @SerializedName("refundInfo")
    val refundInfo: AviaSegmentConditionInfoApiModel<String>?
)
