/*
 * A presenter with no behaviour, for screens that need none.
 */
package ru.torbetra.avia.wizard.screens.other.base

import javax.inject.Inject

class EmptyPresenter @Inject constructor() : BasePresenter() {

    override fun onViewAttached() {}
}
