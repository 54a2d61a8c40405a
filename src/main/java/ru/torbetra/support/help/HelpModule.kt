/*
 * Binds HelpRepoImpl as HelpRepo and provides the support SharedPreferences, both held once per
 * ScreenScope component.
 */
package ru.torbetra.support.help

import android.content.Context
import android.content.SharedPreferences

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.torbetra.foundation.solution.ScreenScope

@Module
interface HelpModule {
    @Binds
    @ScreenScope
    fun bindsRepo(repo: HelpRepoImpl): HelpRepo

    companion object {
        /**
         * The file name is used exactly as written; changing it opens a different, empty
         * preferences file.
         */
        private const val SUPPORT_SHARED_PREFS = "support_shared_pefs"

        @ScreenScope
        @Provides
        fun provideSharedPrefs(context: Context): SharedPreferences =
            context.getSharedPreferences(SUPPORT_SHARED_PREFS, Context.MODE_PRIVATE)
    }
}
