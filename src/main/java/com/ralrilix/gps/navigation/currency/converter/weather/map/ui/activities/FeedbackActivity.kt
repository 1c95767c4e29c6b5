package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities

import app.ui.adapters.ClickActionListener
import android.os.Bundle
import bannerads.CollapsibleBannerAd
import base.ActivityCImpl
import base.singletonCImpl
import app.binding.BaseActivity
import viewbinding.OptionsBinding as ActivityFeedbackBinding
import listeners.SwitchCheckedListener
import app.ui.handlers.ActivityClickListener
import app.ui.handlers.InjectionCallback

class FeedbackActivity() : BaseActivity() {
    lateinit var binding: ActivityFeedbackBinding
    /**
     * Guards inject so that a second call leaves the fields as first set.
     */
    var isInjected = false
    init {
        // binding is lateinit and read in onCreate, so inject must have run before then.
        addOnContextAvailableListener(InjectionCallback(this, 2))
    }
    val feedbackValues = HashMap<String, Any>()
    val cache get() = feedbackValues

    // The names this screen's injection gives BaseActivity's fields.
    private var networkStatus: Any? get() = internetController; set(value) { internetController = value as app.location.map.NetworkStatus }
    private var collapsibleBannerAd get() = collapsableBannerAd; set(value) { collapsableBannerAd = value }
    private var sharedPreferenceHelper get() = mySharedPreference; set(value) { mySharedPreference = value }
    private var consentManager: Any? get() = mConsent; set(value) { mConsent = value as app.premium.ConsentManager }

    override fun setupListeners() = inject()

    override fun initViews() {
        finish()
    }
    override fun inject() {
        if (!isInjected) {
            isInjected = true
            val activityComponent = generatedComponent() as ActivityCImpl
            val singletonComponent = activityComponent.singletonCImpl
            networkStatus = singletonComponent.networkStatusProvider.get()
            collapsibleBannerAd = CollapsibleBannerAd.create(activityComponent.activity)
            sharedPreferenceHelper = singletonComponent.sharedPreferenceHelper()
            consentManager = singletonComponent.consentManagerProvider.get()
            // binding comes from the component rather than being inflated here.
            binding = activityComponent.feedbackBindingProvider.get() as ActivityFeedbackBinding
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.closeButton.setOnClickListener(ActivityClickListener(this, 0))
        // This listener receives the binding rather than the activity.
        binding.feedbackSwitch.setOnCheckedChangeListener(SwitchCheckedListener(binding, 1))
        binding.submitButton.setOnClickListener(ClickActionListener(3, binding, this))
    }
}
