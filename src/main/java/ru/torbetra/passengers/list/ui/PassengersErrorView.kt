/*
 * Extends the shared global error view with a separate login button, looked up after the layout is
 * inflated. It switches between that button and the inherited action button.
 */
package ru.torbetra.passengers.list.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.StringRes
import ru.torbetra.design.core.ProgressButton
import ru.torbetra.design.core.errors.GlobalErrorView
import ru.torbetra.passengers.R

class PassengersErrorView : GlobalErrorView {

    override val layout: Int
        get() = R.layout.view_passenger_error
    /**
     * Lateinit, and assigned in every constructor through initializeView, so it is set before any
     * setter below can run.
     */
    private lateinit var loginButton: ProgressButton
    private lateinit var titleView: TextView
    private lateinit var descriptionView: TextView

    constructor(context: Context) : super(context) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initializeView()
    }

    private fun initializeView() {
        loginButton = findViewById(R.id.view_passengers_error_login_button)
        titleView = findViewById(R.id.view_passengers_error_title)
        descriptionView = findViewById(R.id.view_passengers_error_description)
    }

    /**
     * Applies the text to the inherited button, then shows exactly one of the two buttons: the
     * login button when showLogin is true, the inherited button otherwise.
     */
    fun setButtonText(@StringRes stringId: Int, showLogin: Boolean) {
        setButtonText(stringId)
        setButtonVisible(!showLogin)
        loginButton.visibility = if (showLogin) VISIBLE else GONE
    }

    fun setLoginButtonAction(action: () -> Unit) {
        loginButton.setOnClickListener { action() }
    }

    fun setLoginButtonVisibility(isVisible: Boolean) {
        loginButton.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setTitleText(@StringRes title: Int) {
        titleView.setText(title)
    }

    fun setDescriptionText(@StringRes description: Int) {
        descriptionView.setText(description)
    }
}
