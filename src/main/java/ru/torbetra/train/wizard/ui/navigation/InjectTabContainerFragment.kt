/*
 * Base for tab container fragments. It fills its navigation, config and view model fields from the
 * main activity component before the fragment's own creation runs.
 */
package ru.torbetra.train.wizard.ui.navigation

import android.os.Bundle
import javax.inject.Inject
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.train.wizard.dagger.TrainAppInjector
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder
import ru.torbetra.train.wizard.navigator.LocalCiceroneHolder
import ru.torbetra.train.wizard.ui.global.BaseFragment

/**
 * Инжектит необходимые для навигации зависимости во фрагмент-контейнер вкладок
 */
abstract class InjectTabContainerFragment : BaseFragment() {

    @Inject
    lateinit var ciceroneHolder: LocalCiceroneHolder
    @Inject
    lateinit var configStorage: ConfigStorage
    @Inject
    lateinit var mtpConfigHolder: MtpConfigHolder
    @Inject
    lateinit var viewModel: TabContainerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the fields are already set for any logic that
        // super.onCreate starts.
        TrainAppInjector.mainActivityComponent.inject(this)

        super.onCreate(savedInstanceState)
    }
}
