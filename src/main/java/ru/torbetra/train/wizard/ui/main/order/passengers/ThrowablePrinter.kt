/*
 * Function object that prints the stack trace of every throwable passed in.
 */
package ru.torbetra.train.wizard.ui.main.order.passengers

internal object ThrowablePrinter : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        t.printStackTrace()
    }
}
