/*
 * Host activities implement this; the tab navigator calls it after screen changes.
 */
package ru.torbetra.train.wizard.ui.navigation;

public interface VisibleFragmentChangeListener {

    void onVisibleFragmentChanged();
}
