/*
 * Binds the login header's button to the given callback; each bind replaces the previous click
 * listener.
 */
package ru.torbetra.passengers.list.ui.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.passengers.databinding.HeaderLoginBinding

internal class LoginViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = HeaderLoginBinding.bind(itemView)

    fun bind(onClickListener: () -> Unit) {
        binding.loginButton.setOnClickListener { onClickListener.invoke() }
    }
}
