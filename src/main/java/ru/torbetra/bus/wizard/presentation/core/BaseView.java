/*
 * Moxy view contract shared by screens for showing errors and messages.
 */
package ru.torbetra.bus.wizard.presentation.core;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface BaseView extends MvpView {

    /**
     * With the one-execution strategy a command reaches the attached view once and is not replayed
     * on reattach, so old errors or toasts don't reappear.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void onError(Throwable throwable);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showMessage(String message);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showMessage(int messageRes);
}
