/*
 * Shows the privacy text in a view that scrolls on its own, with a close button. The binding is
 * filled by the injection step that the listener registered in init sets off.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities

import android.os.Bundle
import android.text.method.ScrollingMovementMethod

import app.binding.BaseActivity

import viewbinding.PrivacyBinding
import app.location.injectScreen
import app.ui.handlers.InjectionCallback

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PrivacyActivity : BaseActivity() {

    @Inject
    lateinit var binding: PrivacyBinding

    init {
        // Registered in the constructor so it is in place before onCreate dispatches
        // context-available listeners.
        addOnContextAvailableListener(InjectionCallback(this, 8))
    }

    // Injects the binding (activity slot 8) from the graph (InjectionCallback kind 8).
    override fun setupListeners() {
        binding = injectScreen().privacyBindingProvider.get() as PrivacyBinding
    }

    override fun initViews() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        binding.data.apply {
            // Lets the text view scroll its own content without an enclosing scroll view.
            movementMethod = ScrollingMovementMethod()
        }

        binding.closeBtn.setOnClickListener {
            finish()
        }
    }
}
