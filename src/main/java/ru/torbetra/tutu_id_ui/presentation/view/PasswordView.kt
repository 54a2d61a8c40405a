/*
 * A horizontal LinearLayout that builds its three child views in code instead of from XML. The
 * views are the password EditText, a visibility toggle icon and an action text.
 * changePasswordVisibility swaps the input type between hidden and visible password and mirrors
 * the state on the icon. getText returns the current text as a String.
 */
package ru.torbetra.tutu_id_ui.presentation.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ru.torbetra.tutu_id_ui.R

/** A password field with a show/hide toggle and an action link (such as "forgot password") beside it. */
class PasswordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Starts with the hidden-password input type, so text is masked until
     * changePasswordVisibility(true) is called.
     */
    val editText: EditText = EditText(context).apply {
        hint = context.getString(R.string.tutuid_password_hint)
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    /**
     * No click listener is set here, so whoever owns the view wires the toggle to
     * changePasswordVisibility.
     */
    val ivPasswordVisibility: ImageView = ImageView(context).apply {
        setImageResource(R.drawable.tutuid_ic_password_visibility)
        contentDescription = context.getString(R.string.tutuid_show_password)
    }

    /**
     * The default text comes from a string resource; it is public so owners can change it or
     * attach a click handler.
     */
    val tvAction: TextView = TextView(context).apply {
        text = context.getString(R.string.tutuid_forgot_password)
    }

    /**
     * The property initializers above run before this block, so the views already exist when they
     * are added.
     */
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Width 0 with weight 1 gives the field all the width left after the icon and the action
        // take their wrap_content widths.
        addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(ivPasswordVisibility, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(tvAction, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Converts the Editable to a String, so the result is a snapshot that does not track later
     * edits.
     */
    fun getText(): String = editText.text.toString()

    /** Shows the password as plain text or hides it, keeping the cursor at the end. */
    fun changePasswordVisibility(isVisible: Boolean) {
        // TYPE_CLASS_TEXT is kept in both cases and only the variation changes, so the keyboard
        // class stays the same.
        editText.inputType = InputType.TYPE_CLASS_TEXT or if (isVisible) {
            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // The icon's selected state follows visibility, so state-based styling can tell the two
        // modes apart.
        ivPasswordVisibility.isSelected = isVisible
        editText.setSelection(editText.text.length)
    }
}
