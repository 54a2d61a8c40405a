/*
 * Checks that FeedbackPresenter pages car reviews from the train service. A reflective
 * TrainService answers every call with a one-review page, marks the second page last, and records
 * each request as JSON. The view records the wagon type and the names it receives, and trampoline
 * schedulers keep the whole exchange synchronous.
 */
package ru.torbetra.train.wizard

import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.network.api.legacy.model.InvokeResult
import ru.torbetra.train.core.api.TrainService
import ru.torbetra.train.core.api.common.WagonType
import ru.torbetra.train.core.api.feedback.FeedbackItem
import ru.torbetra.train.core.api.feedback.FeedbackRequest
import ru.torbetra.train.core.api.feedback.FeedbackResponse
import ru.torbetra.train.core.utils.RxSchedulers
import ru.torbetra.train.wizard.mvp.main.order.feedback.FeedbackContract
import ru.torbetra.train.wizard.mvp.main.order.feedback.FeedbackPresenter

/** Passengers' reviews of the car, loaded page by page until the server marks the last one. */
class CarFeedbackTest {

    @Test
    fun reviewsArePagedUntilTheLastPage() {
        val gson = Gson()
        val requests = mutableListOf<String>()
        val names = mutableListOf<String>()
        // Every call is taken as a feedback request; the first reply is not the last page, and
        // every later one is.
        val service = Proxy.newProxyInstance(TrainService::class.java.classLoader, arrayOf(TrainService::class.java)) { _, _, args ->
            val request = args!![0] as FeedbackRequest
            requests += gson.toJson(request)
            val page = if (requests.size == 1) """{"feedbackList":[{"name":"Анна"}],"isLast":false}"""
            else """{"feedbackList":[{"name":"Олег"}],"isLast":true}"""
            Observable.just(InvokeResult(request, gson.fromJson(page, FeedbackResponse::class.java), null))
        } as TrainService
        val view = object : FeedbackContract.View {
            override fun showLoadingProgress(show: Boolean) = Unit
            // The wagon type is recorded first, so the names list also checks the order of view
            // calls.
            override fun showWagonType(wagonType: WagonType?) { names += "type $wagonType" }
            override fun addFeedbackItems(items: List<FeedbackItem>) { names += items.map { it.name } }
        }
        val resources = resourceTexts()
        // Trampoline schedulers run each subscription on the calling thread, so the lists are
        // complete as soon as each call returns.
        val presenter = FeedbackPresenter(view, RxSchedulers(Schedulers.trampoline(), Schedulers.trampoline()), service, resources)
        presenter.setInitParams(FeedbackPresenter.InitParams("package-1", "result-2", "020У", WagonType.COUPE))

        // Attaching shows the wagon type and asks for the first page: start 0, count 20.
        presenter.onViewAttach()
        // Asks from 20 onward and receives the page marked last.
        presenter.loadFeedbackHistory(20)
        presenter.loadFeedbackHistory(40) // after the last page nothing more is asked for

        assertEquals(listOf("type COUPE", "Анна", "Олег"), names)
        // The requests are compared as exact strings, so the field names and the order in which
        // Gson writes FeedbackRequest are part of the check.
        assertEquals(
            listOf(
                """{"detailResultId":"result-2","servicePackageKey":"package-1","trainNumber":"020У","start":0,"count":20}""",
                """{"detailResultId":"result-2","servicePackageKey":"package-1","trainNumber":"020У","start":20,"count":20}"""
            ),
            requests
        )
    }
}
