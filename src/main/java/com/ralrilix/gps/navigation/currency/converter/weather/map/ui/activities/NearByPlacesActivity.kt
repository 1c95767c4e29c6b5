/*
 * Shows a searchable list of nearby-place categories, with a banner ad and a native ad. The
 * binding comes from the activity component in setupListeners, and that must have run before
 * onCreate reads binding.root. onCreate then loads both ads, wires the close, search and voice
 * controls, and fills the RecyclerView with the groups built by getNearbyPlacesList. initViews
 * serves as the back handler: it first clears any typed query and closes the screen only once the
 * field is already empty.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapters.NearbyPlacesAdapter
import app.ads.NativeAdActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.NearbyPlacesChildModel
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.NearbyPlacesParentModel
import app.location.map.AdConfig
import app.premium.AdType
import viewbinding.NearByPlacesBinding
import app.binding.ActivityComponent
import app.location.injectScreen
import app.ui.handlers.ValueHandler
import ui.ClickHandler
import app.ui.handlers.InjectionCallback
import ui.NearByPlacesActivityInjector
import app.ui.handlers.SearchTextWatcher

class NearByPlacesActivity : NativeAdActivity() {

    /**
     * Guards setupListeners so the injection block runs at most once; a later call keeps the
     * existing binding instead of fetching another one.
     */
    var isInjected = false

    init {
        // Added in the constructor so the listener is in place before onCreate, which is where
        // binding is first read.
        addOnContextAvailableListener(InjectionCallback(this, 4))
    }

    /**
     * Assigned only in setupListeners. Because it is lateinit, reading it before that throws
     * UninitializedPropertyAccessException, so onCreate depends on injection having already
     * happened.
     */
    lateinit var binding: NearByPlacesBinding
    /**
     * Set in onCreate just before the list is submitted; as a lateinit field, any read before that
     * step throws.
     */
    lateinit var mNearByPlacesMainAdapter: NearbyPlacesAdapter

    // Injects the activity's dependencies once, when its context becomes available.
    override fun setupListeners() {
        if (!isInjected) {
            isInjected = true
            (generatedComponent() as NearByPlacesActivityInjector) as ActivityComponent
            val activityComponent = injectScreen()
            // Position 5 of the activity graph builds the nearby screen's binding.
            binding = activityComponent.nearByPlacesBindingProvider.get() as NearByPlacesBinding
        }
    }

    // Back press: clears the search text first, otherwise closes the screen.
    override fun initViews() {
        // DEFAULT_INDEX is 0, so a single character counts as text. With "cafe" in the field, the
        // first back press clears it, and a second press on the now empty field calls finish.
        if (binding.etSearch.length() > DEFAULT_INDEX) {
            binding.etSearch.setText("")
        } else {
            finish()
        }
    }


    // Place categories, each child holding an icon drawable id and a label string id.
    fun getNearbyPlacesList(): ArrayList<NearbyPlacesParentModel> {
        // Builds a new list on every call, and insertion order is the display order. It holds
        // eight groups of 6, 9, 7, 6, 7, 3, 7 and 20 entries, 65 places in all. Labels come from
        // getString, so this needs an attached context; onCreate calls it after super.onCreate.
        val placesList = arrayListOf<NearbyPlacesParentModel>()
        // Each parent gets a title string and its own fresh ArrayList filled inside apply, so no
        // child list is shared between groups.
        placesList.add(NearbyPlacesParentModel(getString(2131951873),
            arrayListOf<NearbyPlacesChildModel>().apply {
                add(NearbyPlacesChildModel(2131231138, getString(2131952134)))
                add(NearbyPlacesChildModel(2131231040, getString(2131951730)))
                add(NearbyPlacesChildModel(2131231042, getString(2131951732)))
                add(NearbyPlacesChildModel(2131231049, getString(2131951746)))
                add(NearbyPlacesChildModel(2131231087, getString(2131951892)))
                add(NearbyPlacesChildModel(2131231117, getString(2131952078)))
            })
        )
        placesList.add(NearbyPlacesParentModel(getString(2131952172),
            arrayListOf<NearbyPlacesChildModel>().apply {
                add(NearbyPlacesChildModel(2131231083, getString(2131951871)))
                add(NearbyPlacesChildModel(2131231074, getString(2131951817)))
                add(NearbyPlacesChildModel(2131231078, getString(2131951843)))
                add(NearbyPlacesChildModel(2131231089, getString(2131951895)))
                add(NearbyPlacesChildModel(2131231080, getString(2131951856)))
                add(NearbyPlacesChildModel(2131231146, getString(2131952171)))
                add(NearbyPlacesChildModel(2131231147, getString(2131952173)))
                add(NearbyPlacesChildModel(2131231065, getString(2131951768)))
                add(NearbyPlacesChildModel(2131231121, getString(2131952109)))
            }))
        placesList.add(
            NearbyPlacesParentModel(
                getString(2131952085),
                arrayListOf<NearbyPlacesChildModel>().apply {
                    add(NearbyPlacesChildModel(2131231041, getString(2131951731)))
                    add(NearbyPlacesChildModel(2131231086, getString(2131951886)))
                    add(NearbyPlacesChildModel(2131231126, getString(2131952119)))
                    add(NearbyPlacesChildModel(2131231128, getString(2131952122)))
                    add(NearbyPlacesChildModel(2131231079, getString(2131951844)))
                    add(NearbyPlacesChildModel(2131231136, getString(2131952131)))
                    add(NearbyPlacesChildModel(2131231159, getString(2131952203)))
                }
            ))
        placesList.add(
            NearbyPlacesParentModel(getString(2131951896), arrayListOf<NearbyPlacesChildModel>().apply {
                add(NearbyPlacesChildModel(2131231091, getString(2131951900)))
                add(NearbyPlacesChildModel(2131231075, getString(2131951822)))
                add(NearbyPlacesChildModel(2131231073, getString(2131951816)))
                add(NearbyPlacesChildModel(2131231088, getString(2131951893)))
                add(NearbyPlacesChildModel(2131231122, getString(2131952110)))
                add(NearbyPlacesChildModel(2131231123, getString(2131952111)))})
        )

        placesList.add(NearbyPlacesParentModel(getString(2131952132),
            arrayListOf<NearbyPlacesChildModel>().apply {
                add(NearbyPlacesChildModel(2131231107, getString(2131951999)))
                add(NearbyPlacesChildModel(2131231155, getString(2131952196)))
                add(NearbyPlacesChildModel(2131231047, getString(2131951744)))
                add(NearbyPlacesChildModel(2131231067, getString(2131951792)))
                add(NearbyPlacesChildModel(2131231090, getString(2131951899)))
                add(NearbyPlacesChildModel(2131231149, getString(2131952177)))
                add(NearbyPlacesChildModel(2131231060, getString(2131951766)))
            })
        )
        placesList.add(NearbyPlacesParentModel(getString(2131951841), arrayListOf<NearbyPlacesChildModel>().apply {
            add(NearbyPlacesChildModel(2131231140, getString(2131952151)))
            add(NearbyPlacesChildModel(2131231066, getString(2131951770)))
            add(NearbyPlacesChildModel(2131231160, getString(2131952334)))
        }))
        placesList.add(NearbyPlacesParentModel(getString(2131952163), arrayListOf<NearbyPlacesChildModel>().apply {
            add(NearbyPlacesChildModel(2131231039, getString(2131951729)))
            add(NearbyPlacesChildModel(2131231056, getString(2131951760)))
            add(NearbyPlacesChildModel(2131231057, getString(2131951761)))
            add(NearbyPlacesChildModel(2131231125, getString(2131952118)))
            add(NearbyPlacesChildModel(2131231120, getString(2131952100)))
            add(NearbyPlacesChildModel(2131231085, getString(2131951874)))
            add(NearbyPlacesChildModel(2131231119, getString(2131952098)))
        }))
        placesList.add(NearbyPlacesParentModel(getString(2131952096), arrayListOf<NearbyPlacesChildModel>().apply {
            add(NearbyPlacesChildModel(2131231038, getString(2131951728)))
            add(NearbyPlacesChildModel(2131231046, getString(2131951743)))
            add(NearbyPlacesChildModel(2131231048, getString(2131951745)))
            add(NearbyPlacesChildModel(2131231114, getString(2131952064)))
            add(NearbyPlacesChildModel(2131231157, getString(2131952202)))
            add(NearbyPlacesChildModel(2131231034, getString(2131951650)))
            add(NearbyPlacesChildModel(2131231092, getString(2131951901)))
            add(NearbyPlacesChildModel(2131231113, getString(2131952063)))
            add(NearbyPlacesChildModel(2131231164, getString(2131952354)))
            add(NearbyPlacesChildModel(2131231108, getString(2131952000)))
            add(NearbyPlacesChildModel(2131231058, getString(2131951762)))
            add(NearbyPlacesChildModel(2131231151, getString(2131952188)))
            add(NearbyPlacesChildModel(2131231033, getString(2131951649)))
            add(NearbyPlacesChildModel(2131231118, getString(2131952097)))
            add(NearbyPlacesChildModel(2131231097, getString(2131951909)))
            add(NearbyPlacesChildModel(2131231098, getString(2131951910)))
            add(NearbyPlacesChildModel(2131231132, getString(2131952129)))
            add(NearbyPlacesChildModel(2131231043, getString(2131951734)))
            add(NearbyPlacesChildModel(2131231044, getString(2131951736)))
            add(NearbyPlacesChildModel(2131231127, getString(2131952121)))
        }))
        return placesList
    }

    companion object {
        /**
         * Threshold for the search field length in initViews: a length above it means there is
         * text to clear rather than a screen to close.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must already be set by injection at this point. The content view is set before
        // the ad and list setup, so the later steps work on the attached views.
        setContentView(binding.root)
        // get() resolves the lazily provided banner controller. The container, the "NearByPlaces"
        // tag and the screen's banner flag from AdConfig are passed to loadBanner.
        collapsableBannerAd.get().apply {
            loadBanner(appContext,
                binding.bannerAdContainer, "NearByPlaces",
                AdConfig.nearByPlacesBannerEnabled
            )
        }
        val nativeAdType = AdType.LARGE_BOTTOM_CTA
        // The native ad goes into its own container under the same screen tag and is gated by a
        // flag separate from the banner's.
        showCommonNative(this@NearByPlacesActivity,
            AdConfig.nearByPlacesNativeEnabled, binding.nativeAdContainer, "NearByPlaces"
        )
        binding.apply {
            // Inside binding.apply, this@apply is the binding itself, so ValueHandler receives the
            // binding rather than the activity.
            registerSpeechLauncher(
                ValueHandler(this@apply, 1)
            )
            // Close and speak share the ClickHandler class and differ only in the integer passed
            // along with the activity.
            btnClose.setOnClickListener(ClickHandler(this@NearByPlacesActivity, 0))
            etSearch.addTextChangedListener(SearchTextWatcher(this@NearByPlacesActivity, 2))
            btnTapToSpeak.setOnClickListener(
                ClickHandler(this@NearByPlacesActivity, 1)
            )
            // The adapter is created before the RecyclerView is configured, so the same instance
            // is both attached and given the list.
            mNearByPlacesMainAdapter = NearbyPlacesAdapter(appContext)
            rvNearbyPlaces.apply {
                layoutManager = LinearLayoutManager(appContext)
                adapter = mNearByPlacesMainAdapter
                // The groups are copied into a MutableList<Any> to match submitList. Each call to
                // getNearbyPlacesList builds fresh group objects.
                mNearByPlacesMainAdapter.submitList(getNearbyPlacesList().toMutableList<Any>())
            }
        }
    }
}
