/*
 * Marks a screen (fragment) of the view-based wizards that opens as a modal window: it slides up
 * over the tab instead of replacing it, and slides down when closed.
 */
package ru.torbetra.design.core

interface ModalWindow
