/*
 * Maps bottom-bar selections to tab switches. Each handler passes a fixed key from Screens to the
 * injected Router's switchTab, while navigateToScreen forwards any key it is given.
 */
package ru.torbetra.train.wizard.mvp.navigation;

import javax.inject.Inject;

import ru.torbetra.train.wizard.navigator.Router;
import ru.torbetra.train.wizard.navigator.tutu.Screens;

public class BottomNavigationPresenter {

    private Router router;

    @Inject
    public BottomNavigationPresenter(Router router) {
        this.router = router;
    }

    /**
     * The key is not checked against Screens, so any string reaches switchTab unchanged.
     */
    public void navigateToScreen(String screenKey) {
        router.switchTab(screenKey);
    }
    public void onSearchSelected() {
        router.switchTab(Screens.MAIN_SCREEN);
    }

    public void onOrderListSelected() {
        router.switchTab(Screens.ORDER_LIST_SCREEN);
    }

    public void onPassengerListSelected() {
        router.switchTab(Screens.SELECT_PASSENGER_SCREEN);
    }

    /**
     * Support switches to CALL_SCREEN, even though Screens also defines SUPPORT_SCREEN.
     */
    public void onSupportSelected() {
        router.switchTab(Screens.CALL_SCREEN);
    }

    public void onMoreSelected() {
        router.switchTab(Screens.ABOUT_SCREEN);
    }
}
