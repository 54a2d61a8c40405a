/*
 * Records each view call as a command, then forwards it to every attached view, so the view state
 * can replay commands to views that attach later. Each method queues its command with beforeApply
 * before checking for views, which means a call made while no view is attached is still kept
 * according to its strategy.
 */
package ru.torbetra.web.presentation

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import ru.torbetra.foundation.presentation.model.TextUiModel

internal open class `WebScreenView$$State` : MvpViewState<WebScreenView>(), WebScreenView {

    override fun loadPage(url: String) {
        val command = LoadPageCommand(url)
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply, so the command stays queued until a view attaches.
        if (hasNotView()) {
            return
        }

        for (viewState in mViews) {
            viewState.loadPage(url)
        }
        // afterApply runs only after real delivery, which lets a one-shot command such as loadPage
        // be dropped once it has been executed.
        mViewCommands.afterApply(command)
    }

    override fun showTitle(title: TextUiModel) {
        val command = ShowTitleCommand(title)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (viewState in mViews) {
            viewState.showTitle(title)
        }
        mViewCommands.afterApply(command)
    }

    override fun changeState(state: String) {
        val command = ChangeStateCommand(state)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (viewState in mViews) {
            viewState.changeState(state)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Under OneExecutionStateStrategy, this command is removed from the queue after it has been
     * applied once.
     */
    inner class LoadPageCommand(val url: String) :
        ViewCommand<WebScreenView>("loadPage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: WebScreenView) {
            mvpView.loadPage(url)
        }
    }

    /**
     * Under AddToEndSingleStrategy, a new command with the same tag replaces the earlier one, so
     * only the latest title is replayed.
     */
    inner class ShowTitleCommand(val title: TextUiModel) :
        ViewCommand<WebScreenView>("showTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: WebScreenView) {
            mvpView.showTitle(title)
        }
    }

    /**
     * The same replacement rule applies here, so a reattached view receives only the most recent
     * state string.
     */
    inner class ChangeStateCommand(val state: String) :
        ViewCommand<WebScreenView>("changeState", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: WebScreenView) {
            mvpView.changeState(state)
        }
    }

}
