/*
 * Fans each analytics event out to every registered plugin. All send overloads end in sendAll,
 * which queues the work on one background thread. There each plugin encodes the params in its own
 * format and receives the event name as event.toString(). A plugin registered through addPlugin
 * only gets events whose work runs after it joins the list.
 */
package ru.torbetra.analytics.api

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import kotlin.jvm.JvmStatic
import ru.torbetra.analytics.api.event.param.AnalyticProduct
import rx.Completable
import rx.schedulers.Schedulers

object Analytics {

    /**
     * A single thread means plugins see events in the order sendAll was called.
     */
    private val scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

    private val plugins: MutableList<Plugin<*>> = CopyOnWriteArrayList()

    @JvmStatic
    fun send(event: Any) {
        send(null, event)
    }

    @JvmStatic
    fun send(product: AnalyticProduct? = null, event: Any) {
        sendAll(product, event)
    }

    @JvmStatic
    fun send(product: AnalyticProduct? = null, event: Any, param: Pair<String, Any>) {
        sendAll(product, event, mapOf(param))
    }

    @JvmStatic
    fun send(product: AnalyticProduct? = null, event: Any, params: Map<String, Any>) {
        sendAll(product, event, params)
    }

    @JvmStatic
    fun <T> send(product: AnalyticProduct? = null, event: Any, params: T, decoder: (T) -> Map<String, Any>) {
        sendAll(product, event, decoder(params))
    }

    /**
     * Adds the product's param to params, using currentProduct when product is null; the result is
     * cast unchecked to T, so a wrong T fails only where it is used.
     */
    @JvmStatic
    fun <T> addProductIfNeed(product: AnalyticProduct?, currentProduct: AnalyticProduct, params: Map<String, Any>): T =
        (params + ((product ?: currentProduct).getParam())) as T

    private fun sendAll(product: AnalyticProduct?, event: Any, params: Map<String, Any> = MapEncoder(emptyMap())) {
        onAnalyticsThread {
            runSaveOnRelease {
                @Suppress("UNCHECKED_CAST")
                plugins.map { it as Plugin<Any> }.forEach {
                    it.send(event.toString(), product, it.encode(params))
                }
            }
        }
    }


    @JvmStatic
    fun addPlugin(plugin: MapPlugin): Boolean = plugins.add(plugin)

    @JvmStatic
    fun <T> addPlugin(plugin: Plugin<T>): Boolean = plugins.add(plugin)

    /**
     * Errors are printed and then dropped by onErrorComplete, so a failing event never reaches the
     * caller.
     */
    private fun onAnalyticsThread(action: () -> Unit) {
        Completable
            .fromAction { action.invoke() }
            .subscribeOn(scheduler)
            .doOnError { it.printStackTrace() }
            .onErrorComplete()
            .subscribe()
    }


    /**
     * One try wraps the whole plugin loop, so a throwing plugin ends that event's loop for the
     * plugins after it, and the error is only printed.
     */
    private fun runSaveOnRelease(lambda: () -> Unit) {
        try {
            lambda.invoke()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
