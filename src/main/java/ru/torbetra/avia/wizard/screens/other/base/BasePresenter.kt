package ru.torbetra.avia.wizard.screens.other.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Collects Rx subscriptions in one container that is cleared when the view detaches, disposing
 * them while keeping the presenter reusable.
 */
abstract class BasePresenter {

    private val subscriptions: CompositeDisposable = CompositeDisposable()

    abstract fun onViewAttached()

    open fun onViewDetached() {
        subscriptions.clear()
    }

    protected fun addSubscription(s: Disposable) = subscriptions.add(s)
}
