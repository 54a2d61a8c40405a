/*
 * Empty class with no properties, so no instance carries any data.
 */
package ru.torbetra.train.preorder_details.details.ui.model.viewstate

class CarSchemeConfig ()
