package ru.torbetra.tutu_id_ui.presentation.common

import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import ru.torbetra.tutu_id_ui.R

/** A sign-in screen: its layout drawn in the light or dark sign-in theme, and its toolbar title. */
abstract class BaseFragment(
    @LayoutRes layout: Int,
    private val isDarkTheme: Boolean,
) : Fragment(layout) {

    abstract fun getToolbarTitle(): String

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        val theme = if (isDarkTheme) R.style.TutuIdTheme_Dark else R.style.TutuIdTheme_Light
        return inflater.cloneInContext(ContextThemeWrapper(inflater.context, theme))
    }
}
