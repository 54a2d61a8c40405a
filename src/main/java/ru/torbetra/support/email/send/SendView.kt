package ru.torbetra.support.email.send

import androidx.annotation.StringRes

/**
 * What the send presenter asks of the e-mail form.
 */
interface SendView {

    fun initUI()

    fun setUserEmail(email: String)

    fun showEmailError(isShow: Boolean)

    fun setButtonEnabled(enabled: Boolean)

    fun setButtonLoad(isLoading: Boolean)

    fun showWarning(@StringRes text: Int)

    fun showError(@StringRes text: Int)
}
