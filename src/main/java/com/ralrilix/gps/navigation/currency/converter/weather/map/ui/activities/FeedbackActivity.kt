/*
 * Feedback screen. inject pulls the network status, banner ad, preferences, consent manager and
 * binding from the activity's component, and an isInjected guard keeps it to one run.
 * setupListeners simply calls inject. onCreate then shows the binding's root and attaches the
 * close, switch and submit listeners. binding is assigned only in inject, so inject must run
 * before onCreate reads it.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities

import app.ui.adapters.ClickActionListener
import android.os.Bundle
import bannerads.CollapsibleBannerAd
import app.binding.ActivityComponent
import app.location.map.NetworkStatus
import app.premium.ConsentManager
import app.binding.BaseActivity
import viewbinding.FeedbackBinding
import listeners.SwitchCheckedListener
import app.ui.handlers.ActivityClickListener
import app.ui.handlers.InjectionCallback

class FeedbackActivity() : BaseActivity() {
    lateinit var binding: FeedbackBinding
    /**
     * Guard flag that makes repeated inject calls do nothing after the first.
     */
    var isInjected = false
    init {
        addOnContextAvailableListener(InjectionCallback(this, 2))
    }
    val feedbackValues = HashMap<String, Any>()

    override fun setupListeners() = inject()

    override fun initViews() {
        finish()
    }
    override fun inject() {
        if (!isInjected) {
            isInjected = true
            // The cast throws ClassCastException if the component is not an ActivityComponent.
            val activityComponent = generatedComponent() as ActivityComponent
            val singletonComponent = activityComponent.singletonComponent
            internetController = singletonComponent.internetControllerProvider.get() as NetworkStatus
            collapsableBannerAd = CollapsibleBannerAd.create(activityComponent.activity)
            mySharedPreference = singletonComponent.getPreferenceManager()
            mConsent = singletonComponent.consentManagerProvider.get() as ConsentManager
            // This is the only place binding is assigned, and onCreate depends on it.
            binding = activityComponent.feedbackBindingProvider.get() as FeedbackBinding
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.closeButton.setOnClickListener(ActivityClickListener(this, 0))
        // This listener receives the binding rather than the activity, with the selector 1.
        binding.feedbackSwitch.setOnCheckedChangeListener(SwitchCheckedListener(binding, 1))
        binding.submitButton.setOnClickListener(ClickActionListener(3, binding, this))
    }
}
