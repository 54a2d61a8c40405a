/*
 * Contributes TabContainerViewModel to Dagger's multibound view model map under its own class key;
 * the @Binds method only declares the binding and has no body.
 */
package ru.torbetra.train.wizard.dagger.module.navigation

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.torbetra.train.wizard.ui.navigation.TabContainerViewModel

@Module
internal abstract class TabContainerViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(TabContainerViewModel::class)
    abstract fun bindViewModel(viewModel: TabContainerViewModel): ViewModel
}
