/*
 * Checks that `FaqRepoImpl` asks the API for exactly the given product once and returns the
 * response's "category" list as `Category` objects with their questions. The response is parsed by
 * Gson, so the JSON keys must match the field names of the response classes.
 */
package ru.torbetra.support.faq.data

import com.google.gson.Gson
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.support.core.FaqApi
import ru.torbetra.support.faq.data.api.Category
import ru.torbetra.support.faq.data.api.FaqResponse
import ru.torbetra.support.faq.data.api.Question

class FaqRepoImplTest {

    @Test
    fun `a product's FAQ comes back as its categories, with the questions under items`() {
        val requested = mutableListOf<String>()
        // The fake records each product it is asked for and answers with an already-completed
        // `Single`.
        val api = object : FaqApi {
            override fun getFaq(product: String): Single<FaqResponse> {
                requested += product
                return Single.just(
                    Gson().fromJson(
                        """{"category":[{"title":"Возврат","items":[{"question":"Как вернуть билет?","answer":"В заказе."}]}]}""",
                        FaqResponse::class.java,
                    )
                )
            }
        }

        // `blockingGet` returns at once because the fake's `Single` has already completed.
        val categories = FaqRepoImpl(api).getFaqByProduct("train").blockingGet()

        assertEquals(listOf("train"), requested)
        assertEquals(listOf(Category("Возврат", listOf(Question("Как вернуть билет?", "В заказе.")))), categories)
    }
}
