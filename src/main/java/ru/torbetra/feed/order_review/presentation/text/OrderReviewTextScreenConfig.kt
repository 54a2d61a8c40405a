/*
 * Order number and success-screen flag for this screen, Java-serializable.
 */
package ru.torbetra.feed.order_review.presentation.text

import java.io.Serializable

class OrderReviewTextScreenConfig(
    val orderNumber: String,
    val showSuccessScreen: Boolean,
) : Serializable
