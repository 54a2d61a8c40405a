/*
 * Gson model of one FAQ category, where the JSON key items fills questions.
 */
package ru.torbetra.support.faq.data.api

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("title") val title: String,
    @SerializedName("items") val questions: List<Question>
)
