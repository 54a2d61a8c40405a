/*
 * Lifecycle callbacks and router injection shared by presenters that navigate through a Router.
 */
package ru.torbetra.train.wizard.mvp;

import ru.torbetra.train.wizard.navigator.Router;

public interface PresenterWithRouter {
    void onFirstViewAttach();
    void onViewAttach();
    void setRouter(Router router);
    void onBackPressed();
    void onDestroy();
}
