package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import app.premium.BillingManager

import app.binding.BaseActivity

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

    override fun initViews() {
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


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
