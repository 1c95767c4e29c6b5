/*
 * Runs the onboarding pager with its Skip, Next and Get Started controls, then records that
 * onboarding is done and opens MainActivity. setupListeners fills the consent, banner, network and
 * preference fields from the injected components and forces the lazy binding to inflate. onCreate
 * lays the screen out edge to edge and hooks page changes to updateNavigation(false), which only
 * toggles button visibility. Calling updateNavigation with its default true writes the flag and
 * leaves for MainActivity.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import app.ads.NativeAdActivity
import app.location.map.NetworkStatus
import app.premium.ConsentManager
import dagger.internal.DoubleCheck
import databinding.OnBoardingBinding
import app.binding.ActivityComponent
import app.ui.handlers.ActivityClickListener
import app.ui.handlers.PageChangeCallback
import app.ui.handlers.InjectionCallback
import ui.OnBoardingActivityInjector
import ui.OnBoardingPagerAdapter
import ui.WindowInsetsHandler

class OnBoardingActivity : NativeAdActivity()  {

    var isInjected = false

    init {
        addOnContextAvailableListener(InjectionCallback(this, 5))
    }

    /**
     * Inflated on first access, which happens during injection through onBoardingBinding, so
     * onCreate reuses that same instance.
     */
    private val binding by lazy { OnBoardingBinding.inflate(layoutInflater) }
    private val pagerAdapter by lazy { OnBoardingPagerAdapter() }
    /**
     * Reading binding here forces inflation, and lazyOf wraps the already created value, so the
     * returned Lazy never inflates a second time.
     */
    fun bindingLazy(): Lazy<OnBoardingBinding> = lazyOf(binding)
    private fun ActivityComponent.onBoardingBinding() = binding

    // Injects the activity's dependencies once, when its context becomes available.
    override fun setupListeners() {
        if (!isInjected) {
            isInjected = true
            val activityComponent =
                (generatedComponent() as OnBoardingActivityInjector) as ActivityComponent
            val singletonComponent = activityComponent.singletonComponent
            mConsent = singletonComponent.consentManagerProvider.get() as ConsentManager
            // DoubleCheck.lazy creates the banner controller on the first get() and returns that
            // same instance afterwards.
            collapsableBannerAd = DoubleCheck.lazy(activityComponent.bannerAdControllerProvider) as dagger.Lazy<ads.BannerAdController>
            internetController = singletonComponent.internetControllerProvider.get() as NetworkStatus
            mySharedPreference = singletonComponent.getPreferenceManager()
            activityComponent.onBoardingBinding()
        }
    }

    override fun initViews() {
        updateNavigation()
    }

    fun updateNavigation(youWantToNavigateToMainActivity: Boolean = true) {
        if (youWantToNavigateToMainActivity) {
            // apply() writes the flag asynchronously while MainActivity starts. Since there is no
            // return after finish, the visibility updates below still run.
            mySharedPreference.preferences.edit().putBoolean("IS_APP_OPENED_FIRST_TIME", true).apply()
            startActivity(Intent(appContext, MainActivity::class.java))
            finish()
        }
        binding.apply {
            // Position 2 is handled as the last page: Skip and Next become INVISIBLE, keeping
            // their layout space, while Get Started appears. For example, pressing Next on page 1
            // selects page 2, onPageSelected calls updateNavigation(false), and only Get Started
            // remains visible.
            if (viewPager.currentItem == 2) {
                btnSkip.visibility = View.INVISIBLE
            } else {
                btnSkip.visibility = View.VISIBLE
            }
            btnNext.visibility =
                if (viewPager.currentItem == 2) View.INVISIBLE else View.VISIBLE
        }
        binding.apply {
            if (viewPager.currentItem == 2) {
                btnGetStarted.visibility = View.VISIBLE
            } else {
                // GONE, unlike the INVISIBLE used above, removes Get Started from the layout on
                // the earlier pages.
                btnGetStarted.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView so the window draws behind the system bars; the insets
        // listener then handles the view found by that id.
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(2131362321), WindowInsetsHandler(1))
        binding.apply {
            btnGetStarted.setOnClickListener { updateNavigation() }
            btnNext.setOnClickListener {
                // ViewPager2 clamps the target to its last item, so pressing Next on the final
                // page leaves the position unchanged.
                viewPager.setCurrentItem(
                    viewPager.currentItem + 1,
                    true
                )
            }
            viewPager.adapter = pagerAdapter
            btnSkip.setOnClickListener(ActivityClickListener(this@apply, 1))
            viewPager.registerOnPageChangeCallback(PageChangeCallback(this@OnBoardingActivity, 0))
            // Both page callbacks run on each selection, in registration order. This one only
            // refreshes the buttons, passing false so that no navigation happens.
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    updateNavigation(false)
                }
            })
        }
    }
}
