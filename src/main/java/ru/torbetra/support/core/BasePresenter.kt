/*
 * Declares three lifecycle callbacks for view attachment, view destruction and fragment
 * destruction.
 */
package ru.torbetra.support.core

interface BasePresenter {
    fun onViewAttached()
    fun onViewDestroyed()
    fun onDestroyFragment()
}
