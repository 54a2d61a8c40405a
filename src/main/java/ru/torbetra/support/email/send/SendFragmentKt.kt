/*
 * Kotlin extensions that turn the send screen's input widgets into RxJava observables and restyle
 * HTML links in a TextView. Each text observable emits an empty string first and then the full
 * text on every change. The switch observable emits its current state first and then every toggle.
 */
@file:JvmName("SendFragmentKt")

package ru.torbetra.support.email.send

import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.URLSpan
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.textfield.TextInputEditText
import io.reactivex.Observable
import io.reactivex.disposables.Disposables

fun TextInputEditText.toObservable(): Observable<String> = Observable.create { emitter ->
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            emitter.onNext(s.toString())
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }
    // The disposable is registered before the watcher is added, so disposing the subscription
    // removes the watcher.
    emitter.setDisposable(Disposables.fromAction { removeTextChangedListener(textWatcher) })
    addTextChangedListener(textWatcher)
    // Emits an empty string whatever the current text is. Text set later, for example by
    // setUserEmail, reaches subscribers through onTextChanged.
    emitter.onNext("")
}

fun AppCompatEditText.toObservable(): Observable<String> = Observable.create { emitter ->
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            emitter.onNext(s.toString())
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }
    emitter.setDisposable(Disposables.fromAction { removeTextChangedListener(textWatcher) })
    addTextChangedListener(textWatcher)
    emitter.onNext("")
}

fun SwitchCompat.toObservable(): Observable<Boolean> = Observable.create { emitter ->
    emitter.setDisposable(Disposables.fromAction { setOnCheckedChangeListener(null) })
    setOnCheckedChangeListener { _, isChecked -> emitter.onNext(isChecked) }
    emitter.onNext(this.isChecked)
}

// remove link underlines in TextView with HTML
fun TextView.stripUnderlines() {
    val s = SpannableString(text)
    val spans = s.getSpans(0, s.length, URLSpan::class.java)
    // Each URLSpan is swapped for a URLSpanNoUnderline with the same url over the same start and
    // end, and the rebuilt text is assigned back afterwards.
    for (span in spans) {
        val start = s.getSpanStart(span)
        val end = s.getSpanEnd(span)
        s.removeSpan(span)
        val urlSpanNoUnderline = URLSpanNoUnderline(span.url)
        s.setSpan(urlSpanNoUnderline, start, end, 0)
    }
    text = s
}
