/*
 * Marker interface for the bottom navigation view; it declares no methods.
 */
package ru.torbetra.train.wizard.mvp.navigation;

public interface BottomNavigationView {

}
