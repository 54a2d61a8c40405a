/*
 * Hosts one subclass-supplied fragment under a toolbar. The base context is wrapped with the
 * stored locale before creation. onCreate then inflates the layout, pads the container for system
 * insets, colours the bars, titles the toolbar and adds the fragment.
 */
package ru.torbetra.core.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import ru.torbetra.commontools.api.locale.LanguageHelper
import ru.torbetra.core.databinding.ActivityContainerWithToolbarBinding
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.design.core.util.setupBars

abstract class BaseActivityWithToolbar : AppCompatActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityContainerWithToolbarBinding.inflate(layoutInflater)
    }

    abstract fun getToolbarTitleResId(): Int
    abstract fun getFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Side and bottom insets become padding on the container, and top padding stays zero;
        // consuming the insets keeps child views from applying them again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { v, windowInsets ->
            v.setPadding(
                windowInsets.systemWindowInsetLeft,
                0,
                windowInsets.systemWindowInsetRight,
                windowInsets.systemWindowInsetBottom
            )
            windowInsets.consumeSystemWindowInsets()
        }

        // Both bar flags keep their default values
        setupBars(
            statusColorRes = ru.torbetra.design.R.color.tutu_white,
            navigationColorRes = ru.torbetra.design.R.color.tutu_tutu_view_background
        )

        binding.toolbar.apply {
            setTitle(getToolbarTitleResId())
            setMainAction { onBackPressed() }
            setMainActionVisibility(View.VISIBLE)
        }

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(ru.torbetra.core.R.id.container, getFragment())
                .commit()
        }
    }

    /**
     * Runs before onCreate, so every resource lookup, including the toolbar title, uses the locale
     * the service returns.
     */
    override fun attachBaseContext(newBase: Context) {
        val localeService = getTutuCoreComponent(newBase).localeService
        super.attachBaseContext(LanguageHelper.onAttach(newBase, localeService.getLocale()))
    }
}
