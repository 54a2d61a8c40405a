/*
 * Declares the commands the support presenter can send to its screen: two phone actions, an email
 * composer that receives device details, and FAQ navigation.
 */
package ru.torbetra.bus.wizard.presentation.support;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import ru.torbetra.bus.wizard.presentation.core.BaseToolbarView;
import ru.torbetra.bus_core.domain.support.SupportDeviceInfo;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface SupportSingleView extends BaseToolbarView {
    void callFromMoscow();

    void callFromRussia();

    void writeEmail(SupportDeviceInfo deviceInfo);

    /**
     * The skip strategy keeps nothing, so a goToFaq issued while no screen is attached is dropped
     * instead of waiting for the next attach.
     */
    @StateStrategyType(SkipStrategy.class)
    void goToFaq();
}
