/*
 * Base for Moxy presenters that ties RxJava 1 subscriptions, RxJava 2 disposables and coroutines
 * to the presenter's lifetime. Subclasses register work through unSubscribeOnDestroy or
 * clearOnDestroy, and onDestroy cancels all of it before the superclass teardown runs.
 */
package ru.torbetra.bus.wizard.presentation.core.presenter

import com.arellomobile.mvp.MvpPresenter

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import ru.torbetra.bus.wizard.presentation.core.BaseView

import rx.Subscription
import rx.subscriptions.CompositeSubscription

abstract class BasePresenter<View : BaseView> : MvpPresenter<View>() {

    /**
     * Created lazily. SupervisorJob keeps one failed child from cancelling the others, and
     * Main.immediate runs on the main thread without redispatching when the caller is already
     * there.
     */
    protected val presenterScope by lazy { BasePresenterCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }
    private val compositeSubscription = CompositeSubscription()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Uncaught exceptions from coroutines started by clearOnDestroy are printed here instead of
     * crashing.
     */
    private val coroutineExceptionsHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(
        CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    open fun onError(error: Throwable) {
        error.printStackTrace()
    }

    protected fun unSubscribeOnDestroy(subscription: Subscription) {
        compositeSubscription.add(subscription)
    }

    protected fun unSubscribeOnDestroy(disposable: Disposable) = compositeDisposable.add(disposable)

    /**
     * Launches block in presenterScope with the printing handler; it is cancelled when onDestroy
     * clears the scope.
     */
    protected fun clearOnDestroy(
        block: suspend CoroutineScope.() -> Unit
    ) = presenterScope.launch(
        coroutineExceptionsHandler,
        block = block
    )

    override fun onDestroy() {
        compositeSubscription.unsubscribe()
        compositeDisposable.clear()
        presenterScope.clear()
        super.onDestroy()
    }
}
