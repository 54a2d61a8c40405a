/*
 * Lets a navigator be attached and later detached again.
 */
package ru.torbetra.train.wizard.navigator;

public interface NavigatorHolder {

    void setNavigator(Navigator navigator);

    void removeNavigator();
}
