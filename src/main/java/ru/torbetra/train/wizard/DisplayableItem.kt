/*
 * Empty marker interface; implementers share only the type.
 */
package ru.torbetra.train.wizard

interface DisplayableItem
