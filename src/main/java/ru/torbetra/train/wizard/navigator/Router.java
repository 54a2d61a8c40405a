/*
 * Key-based navigation API. Screens are opened, replaced, made root or chained by key, with an
 * optional data payload, alongside tab switching, returning to a screen, showing messages and
 * exiting.
 */
package ru.torbetra.train.wizard.navigator;

public interface Router {
    void newRootScreen(String screenKey);

    void newRootScreen(String screenKey, Object data);

    void navigateTo(String screenKey);

    void navigateTo(String screenKey, Object data);

    void replaceScreen(String screenKey);

    void replaceScreen(String screenKey, Object data);

    void backToScreen(String screenKey);

    void newScreenChain(String screenKey);

    void newScreenChain(String screenKey, Object data);

    void showSystemMessage(String title, String message);

    void switchTab(String screenKey);

    void exitWithMessage(String title, String message);

    void exit();

}
