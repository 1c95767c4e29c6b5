package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import app.premium.BillingManager

import app.binding.BaseActivity
import app.location.injectScreen
import app.ui.handlers.InjectionCallback
import app.ui.handlers.PremiumClickListener
import app.ui.handlers.PremiumSetupCoroutine

import viewbinding.PremiumBinding

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PremiumActivity : BaseActivity() {

    @Inject
    lateinit var binding: PremiumBinding

    @Inject
    lateinit var productsPurchaseHelper: BillingManager

    init {
        addOnContextAvailableListener(InjectionCallback(this, 7))
    }

    // Injects the binding (activity slot 7) and the billing helper from the graph (InjectionCallback kind 7).
    override fun setupListeners() {
        val component = injectScreen()
        binding = component.premiumBindingProvider.get() as PremiumBinding
        productsPurchaseHelper = component.singletonComponent.billingManagerProvider.get() as BillingManager
    }

    // Every plan button buys the one product the helper has queried, through the buy handler.
    private fun BillingManager.subscriptions(productId: String) = PremiumClickListener(this@PremiumActivity, 1).onClick(binding.buySubBtn)

    override fun initViews() {
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The price label and the finish-on-purchase follow the helper's flows.
        lifecycleScope.launch(block = PremiumSetupCoroutine(this, binding))


        // Runs in the billing helper's own coroutine scope
        productsPurchaseHelper.scope.launch {
            productsPurchaseHelper.queryProducts()
        }

        // The buy button follows every isPurchased emission. It is disabled while purchased and
        // enabled again if false is emitted.
        lifecycleScope.launch {
            productsPurchaseHelper.isPurchased.collect { purchased ->
                binding.buySubBtn.isEnabled = !purchased
            }
        }


        binding.apply {
            // subPlan and buySubBtn both request "sub_three_day". Only lifetimePlan requests
            // "lifetime_sub". These ids must match the products the helper queries.
            subPlan.setOnClickListener { productsPurchaseHelper.subscriptions("sub_three_day") }
            lifetimePlan.setOnClickListener { productsPurchaseHelper.subscriptions("lifetime_sub") }
            buySubBtn.setOnClickListener { productsPurchaseHelper.subscriptions("sub_three_day") }
        }
    }



}
