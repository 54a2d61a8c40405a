/*
 * Marker view contract for toolbar screens, adding nothing to BaseView.
 */
package ru.torbetra.bus.wizard.presentation.core;

public interface BaseToolbarView extends BaseView {

}
