/*
 * Dagger component for the search form scope that combines SearchFormModule and
 * BduiMainScreenModule with bindings from MainActivityComponent, injects SearchFormFragment and
 * exposes its view model and BduiProvider.
 */
package ru.torbetra.trainapp.ui.main.search.main

import dagger.Component

import ru.torbetra.train.wizard.dagger.MainActivityComponent
import ru.torbetra.trainapp.dagger.module.BduiMainScreenModule

@SearchFormScope
@Component(
    modules = [SearchFormModule::class, BduiMainScreenModule::class],
    dependencies = [MainActivityComponent::class]
)
internal interface SearchFormComponent {

    fun inject(searchFormFragment: SearchFormFragment)

    val viewModel: SearchFormViewModel

    val bduiProvider: BduiProvider
}
