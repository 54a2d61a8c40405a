/*
 * What every screen of the order-details flow shows for its presenter: a progress dialog, error
 * dialogs and plain message dialogs. BaseFragment implements it.
 */
package ru.torbetra.train.order_details.base

import androidx.annotation.StringRes

interface BaseView {
    fun showProgressDialog()
    fun hideProgressDialog()
    fun showErrorDialog(message: String)
    fun showErrorDialog(@StringRes messageResId: Int)
    fun showDialog(@StringRes titleResId: Int, @StringRes messageResId: Int)
    fun showDialog(@StringRes messageResId: Int)
}
