/*
 * Runtime-retained injection qualifier that separates one binding from others of the same type.
 */
package ru.torbetra.feed.order_review.solution.order_review

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class OrderReviewOkHttpClient
