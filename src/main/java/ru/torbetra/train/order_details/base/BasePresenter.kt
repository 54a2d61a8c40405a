/*
 * The lifecycle calls that BaseFragment forwards to the presenter of an order-details screen:
 * onViewAttach on every start, onBackPressed on back and onDestroy when the fragment goes.
 */
package ru.torbetra.train.order_details.base

interface BasePresenter<V : BaseView> {
    fun onViewAttach()
    fun onBackPressed()
    fun onDestroy()
}
