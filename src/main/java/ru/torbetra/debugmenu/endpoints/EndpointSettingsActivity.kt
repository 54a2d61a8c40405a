/*
 * Hosts the endpoint settings screen by inflating a layout and placing EndpointSettingsFragment
 * into its container view.
 */
package ru.torbetra.debugmenu.endpoints

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ru.torbetra.debugmenu.R

/**
 * debug only Activity for endpoint settings
 */
class EndpointSettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_endpoint_settings)
        // Runs only on first creation, so after a configuration change the restored fragment is
        // kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, EndpointSettingsFragment())
                .commit()
        }
    }
}
