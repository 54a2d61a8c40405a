/*
 * Gives MVP activities the locale from the core component's locale service by wrapping the base
 * context before it is attached, so resources resolve in that language.
 */
package ru.torbetra.core.presentation

import android.content.Context
import com.arellomobile.mvp.MvpAppCompatActivity
import ru.torbetra.commontools.api.locale.LanguageHelper
import ru.torbetra.core.di.getTutuCoreComponent

open class BaseMvpActivity : MvpAppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        val localeService = getTutuCoreComponent(newBase).localeService
        super.attachBaseContext(LanguageHelper.onAttach(newBase, localeService.getLocale()))
    }
}
