/*
 * Runs the settings screen. The premium entry is hidden while BillingManager.isPurchased reports a
 * purchase. Most other entries go through loadInterAdsAndExecute before they open their screen or
 * action. openPremium opens PremiumActivity only when the network is available, and shows a toast
 * otherwise. Share, rate and feedback are delegated to SettingOptionClickListener with kinds 1, 0
 * and 2 against their own views.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope

import com.ralrilix.gps.navigation.currency.converter.weather.map.base.AppClass

import app.premium.BillingManager

import app.toast.SafeToastContext

import app.binding.BaseActivity

import viewbinding.SettingBinding

import app.toast.ToastHelper
import app.ui.handlers.InjectionCallback
import app.ui.handlers.SettingOptionClickListener
import app.location.injectScreen

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingActivity : BaseActivity() {
    @Inject
    lateinit var binding: SettingBinding

    @Inject
    lateinit var productsPurchaseHelper: BillingManager

    /**
     * The result callbacks are empty, so whatever PremiumActivity or AppLanguageActivity returns
     * is not acted on here.
     */
    private val premiumLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    val languageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}


    init {
        addOnContextAvailableListener(InjectionCallback(this, 11))
    }

    // Injects the binding (activity slot 11) and the billing helper from the graph (InjectionCallback kind 11).
    override fun setupListeners() {
        val component = injectScreen()
        binding = component.settingBindingProvider.get() as SettingBinding
        productsPurchaseHelper = component.singletonComponent.billingManagerProvider.get() as BillingManager
    }

    /**
     * A read-only alias for productsPurchaseHelper, for outside callers.
     */
    val purchaseHelper get() = productsPurchaseHelper
    fun shareApp(activity: SettingActivity) = SettingOptionClickListener(activity, 1).onClick(binding.shareApp)
    fun rateApp(activity: SettingActivity) = SettingOptionClickListener(activity, 0).onClick(binding.rateApp)
    fun sendFeedback(activity: SettingActivity) = SettingOptionClickListener(activity, 2).onClick(binding.feedbackLayout)

    override fun initViews() {
        finish()
    }


    /**
     * Offline, the toast is shown through ToastHelper with a SafeToastContext wrapper and the
     * method returns without opening anything.
     */
    fun openPremium() {
        if (!internetController.isNetworkAvailable()) {
            val string = getString(2131952081)
            try {
                val context = AppClass.appContext
                // When AppClass.appContext is null, no message is shown at all.
                if (context != null) {
                    val toast = Toast.makeText(context, string, Toast.LENGTH_SHORT)
                    ToastHelper.setContextCompat(toast.view, SafeToastContext(context))
                    ToastHelper(context, toast).show()
                }
            } catch (e: Exception) {
                // A failing toast is ignored
            }
            return
        } else {
            val intent = Intent(appContext, PremiumActivity::class.java)
            // CLEAR_TOP reuses an existing PremiumActivity in the task by clearing the activities
            // above it, instead of stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return premiumLauncher.launch(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        lifecycleScope.launch {
            // Re-evaluated on every emission, so the premium entry disappears as soon as a
            // purchase is reported and comes back if the flag turns false.
            productsPurchaseHelper.isPurchased.collect { purchased ->
                binding.premiumLayout.visibility = if (purchased) View.GONE else View.VISIBLE
            }
        }

        binding.apply {
            // The version label is a fixed text set here, not read from package info.
            versionName.text = "2.0.22"


            languageBtn.setOnClickListener {
                loadInterAdsAndExecute(this@SettingActivity) {
                    val intent = Intent(appContext, AppLanguageActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    languageLauncher.launch(intent)
                }
            }


            chatView.setOnClickListener {
                loadInterAdsAndExecute(this@SettingActivity) {
                    val intent = Intent(appContext, WebViewActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }
            }


            backBtn.setOnClickListener {
                finish()
            }


            // Both the premium layout and the pro section lead to the same network check in
            // openPremium, with no interstitial.
            premiumLayout.setOnClickListener {
                openPremium()
            }
            proSection.setOnClickListener {
                openPremium()
            }

            privacyPolicy.setOnClickListener {
                loadInterAdsAndExecute(this@SettingActivity) {
                    val intent = Intent(appContext, PrivacyActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }
            }


            shareApp.setOnClickListener {
                loadInterAdsAndExecute(this@SettingActivity) {
                    shareApp(this@SettingActivity)
                }
            }


            rateApp.setOnClickListener {
                loadInterAdsAndExecute(this@SettingActivity) {
                    rateApp(this@SettingActivity)
                }
            }


            // The about sheet and the theme button open directly, without going through the
            // interstitial helper.
            aboutLayout.setOnClickListener {
                AboutAppBottomSheet().show(supportFragmentManager, null)
            }
            themeBtn.setOnClickListener(SettingOptionClickListener(this@SettingActivity, 6))

            feedbackLayout.setOnClickListener {
                loadInterAdsAndExecute(this@SettingActivity) {
                    sendFeedback(this@SettingActivity)
                }
            }
        }
    }

}
