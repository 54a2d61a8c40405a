package ru.torbetra.support.faq.data.api

import com.google.gson.annotations.SerializedName

/**
 * One FAQ entry: the question and its answer (HTML).
 */
data class Question(
    @SerializedName("question") val question: String,
    @SerializedName("answer") val answer: String,
)
