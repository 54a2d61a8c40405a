/*
 * Contract for loading the FAQ categories of one product as an Rx Single.
 */
package ru.torbetra.support.faq.data

import io.reactivex.Single

import ru.torbetra.support.faq.data.api.Category

interface FaqRepo {

    fun getFaqByProduct(product: String): Single<List<Category>>

}
