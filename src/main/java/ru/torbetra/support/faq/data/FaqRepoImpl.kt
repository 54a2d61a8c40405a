/*
 * Fetches the FAQ for a product through FaqApi and unwraps the reply to its category list.
 */
package ru.torbetra.support.faq.data

import io.reactivex.Single

import javax.inject.Inject

import ru.torbetra.support.core.FaqApi
import ru.torbetra.support.faq.data.api.Category

class FaqRepoImpl @Inject constructor(
    private val api: FaqApi
): FaqRepo {

    override fun getFaqByProduct(product: String): Single<List<Category>> {
        // map only transforms a successful result, so network errors reach the subscriber
        // unchanged.
        return api.getFaq(product).map { it.category }
    }

}
