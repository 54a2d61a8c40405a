/*
 * Lists what the children screen emits: dismiss, open info, or a selected child age.
 */
package ru.torbetra.new_voyagers_picker.contract

import kotlin.jvm.JvmInline

interface ChildrenScreenOutput {

    data object Dismiss : ChildrenScreenOutput

    data object OpenInfo : ChildrenScreenOutput

    /**
     * Select wraps a bare Int age.
     */
    @JvmInline
    value class Select(val childAge: Int) : ChildrenScreenOutput

}
