/*
 * Shows a searchable, vertically scrolling list of currencies to pick from, with a banner ad under
 * it. Each time the activity is created it refills a process-wide currency list held in its
 * companion. It then reads from the launching intent whether it serves the "from" or the "to"
 * side, and seeds AppState.selectedCurrencyCode with the matching recent value from preferences.
 * Finally it hands that shared list to the injected adapter. Typing in the search box and taps on
 * the clear and done buttons go to helper listener objects that are given this activity.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.location.map.AppPreferences
import app.ui.adapters.CurrencyAdapter
import app.ui.handlers.CountriesBaseActivity
import app.ui.handlers.CountriesClickListener
import app.ui.handlers.SearchTextWatcher
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CurrencyModel
import app.common.AppState
import app.ui.handlers.InjectionCallback
import ads.BannerAdController
import viewbinding.CountriesBinding
import javax.inject.Inject

/**
 * Takes no constructor arguments. Its collaborators come from injected fields and from members
 * inherited from CountriesBaseActivity, such as mySharedPreference and collapsableBannerAd.
 */
class CountriesActivity(
) : CountriesBaseActivity() {

    /**
     * Read first by setContentView in onCreate and later for every view reference. As a lateinit
     * property, reading it before it is assigned throws UninitializedPropertyAccessException, so
     * it must be filled before onCreate reaches setContentView.
     */
    @Inject
    lateinit var binding: CountriesBinding

    /**
     * Assigned the shared currencyList in onCreate. No code in this class swaps in another list
     * afterward.
     */
    @Inject
    lateinit var countriesAdapter: CurrencyAdapter

    /**
     * True selects the "from" side and false the "to" side; the value decides which recent
     * preference seeds AppState.selectedCurrencyCode. It stays at the default true when the intent
     * has no extras, or when the extras lack the key.
     */
    var isFromCurrency: Boolean = true

    init {
        // Runs during construction, so the listener is attached before the framework makes a
        // context available and before onCreate is called.
        addOnContextAvailableListener(InjectionCallback(this, 1))
    }

    /** Nothing to set up beyond the lines of onCreate that follow its call. */
    private fun setupViews() {}

    /**
     * Order matters here. super.onCreate comes first, then the content view from the injected
     * binding, then the list refill. The adapter gets the list only after it has been filled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Must stay ahead of submitList below. Otherwise the adapter would receive whatever an
        // earlier screen left in the shared list, or an empty list on first launch.
        populateCurrencies()

        // intent is null-checked. extras is null when the activity was started without any, and
        // then the default true is kept.
        val extras = intent?.extras
        if (extras != null) {
            isFromCurrency =
                extras.getBoolean("isFromCurrency", true)

        }
        // For example, an intent carrying isFromCurrency=false makes this read
        // getRecent_toValue(). No extras, or extras without the key, make it read
        // getRecent_fromValue().
        if (isFromCurrency) {
            AppState.selectedCurrencyCode = mySharedPreference.getRecent_fromValue()
        } else
            AppState.selectedCurrencyCode = mySharedPreference.getRecent_toValue()

        setupViews()

        // Vertical and not reversed, so the first entry added by populateCurrencies, AED, sits at
        // the top.
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager

        binding.recyclerView.adapter = countriesAdapter
        // The argument is the companion's shared list object itself, the same object that
        // countries refers to, not a fresh list built for this screen.
        countriesAdapter.submitList(currencyList)

       // collapsableBannerAd is inherited; get() yields the controller used for this screen's
       // banner.
       val adFactory: BannerAdController = collapsableBannerAd.get()
       // Passes this activity, the view that holds the ad, the fixed tag "Currencies_List", the
       // value AppPreferences.showAds has at this moment, and a string resource id. Because
       // showAds is read once here, a later change to it has no effect on this call.
       adFactory.loadBanner(
            this,
            binding.adContainer,
            "Currencies_List",
            AppPreferences.showAds,
            R.string.currencies_banner_ad
        )

        // Built with this activity and the integer 1.
        binding.searchInput.addTextChangedListener(SearchTextWatcher(this, 1))

        // The clear and done buttons use the same listener class and differ only in the integer
        // argument: 0 here and 1 for done.
        binding.clearButton.setOnClickListener(CountriesClickListener(this, 0))
        binding.doneButton.setOnClickListener(CountriesClickListener(this, 1))
     
    }


    /**
     * Companion members live at class level. They last for the whole process and are shared by
     * every instance of this activity, including instances re-created after a configuration
     * change.
     */
    companion object {


        @JvmField
        val currencyList = ArrayList<CurrencyModel>()

        /** The same list, under the name the search and the buttons read. */
        @JvmField
        val countries = currencyList

        @JvmStatic
        fun populateCurrencies() {
            // Rebuilt on every call so repeated launches don't duplicate entries
            currencyList.clear()

            // The first argument is the code and the second the display name. For example, this
            // entry shows "UAE Dirham" for the code AED.
            currencyList.add(CurrencyModel("AED", "UAE Dirham"))
            currencyList.add(CurrencyModel("AFN", "Afghan Afghani"))
            currencyList.add(CurrencyModel("ALL", "Albanian Lek"))
            currencyList.add(CurrencyModel("AMD", "Armenian Dram"))
            // Split over several lines only for length; it is still a single entry, the fifth in
            // the list.
            currencyList.add(
                CurrencyModel(
                    "ANG",
                    "Netherlands Antillean Guilder"
                )
            )
            currencyList.add(CurrencyModel("AOA", "Angolan Kwanza"))
            currencyList.add(CurrencyModel("ARS", "Argentine Peso"))
            currencyList.add(CurrencyModel("AUD", "Australian Dollar"))
            currencyList.add(CurrencyModel("AWG", "Aruban Florin"))
            currencyList.add(CurrencyModel("AZN", "Azerbaijani Manat"))
            currencyList.add(CurrencyModel("BAM", "Bosnia-Herzegovina (CM)"))
            currencyList.add(CurrencyModel("BBD", "Barbadian Dollar"))
            currencyList.add(CurrencyModel("BDT", "Bangladeshi Taka"))
            currencyList.add(CurrencyModel("BGN", "Bulgarian Lev"))
            currencyList.add(CurrencyModel("BHD", "Bahraini Dinar"))
            currencyList.add(CurrencyModel("BIF", "Burundian Franc"))
            currencyList.add(CurrencyModel("BMD", "Bermudan Dollar"))
            currencyList.add(CurrencyModel("BND", "Brunei Dollar"))
            currencyList.add(CurrencyModel("BOB", "Bolivian Boliviano"))
            currencyList.add(CurrencyModel("BRL", "Brazilian Real"))
            currencyList.add(CurrencyModel("BSD", "Bahamian Dollar"))
            // National currencies are mixed with crypto assets such as this one. Codes are not all
            // three letters long: DASH and DOGE have four and LD has two, so any handling of codes
            // cannot assume a fixed length.
            currencyList.add(CurrencyModel("BTC", "Bitcoin"))
            currencyList.add(CurrencyModel("BTN", "Bhutanese Ngultrum"))
            currencyList.add(CurrencyModel("BTS", "BitShares"))
            currencyList.add(CurrencyModel("BWP", "Botswanan Pula"))
            currencyList.add(CurrencyModel("BYN", "Belarusian Ruble"))
            currencyList.add(CurrencyModel("BZD", "Belize Dollar"))
            currencyList.add(CurrencyModel("CAD", "Canadian Dollar"))
            currencyList.add(CurrencyModel("CDF", "Congolese Franc"))
            currencyList.add(CurrencyModel("CHF", "Swiss Franc"))
            currencyList.add(CurrencyModel("CLF", "Chilean Unit of Account (UF)"))
            currencyList.add(CurrencyModel("CLP", "Chilean Peso"))
            currencyList.add(CurrencyModel("CNH", "Chinese Yuan (Offshore)"))
            currencyList.add(CurrencyModel("CNY", "Chinese Yuan"))
            currencyList.add(CurrencyModel("COP", "Colombian Peso"))
            currencyList.add(CurrencyModel("CRC", "Costa Rican Colón"))
            currencyList.add(CurrencyModel("CUC", "Cuban Convertible Peso"))
            currencyList.add(CurrencyModel("CUP", "Cuban Peso"))
            currencyList.add(CurrencyModel("CVE", "Cape Verdean Escudo"))
            currencyList.add(CurrencyModel("CZK", "Czech Koruna"))
            currencyList.add(CurrencyModel("DASH", "Dash"))
            currencyList.add(CurrencyModel("DJF", "Djiboutian Franc"))
            currencyList.add(CurrencyModel("DKK", "Danish Krone"))
            // A four-letter code still sorts by character: DOGE comes after DKK because O follows
            // K in the second position, and before DOP because G precedes P in the third.
            currencyList.add(CurrencyModel("DOGE", "DogeCoin"))
            currencyList.add(CurrencyModel("DOP", "Dominican Peso"))
            currencyList.add(CurrencyModel("DZD", "Algerian Dinar"))
            currencyList.add(CurrencyModel("EAC", "EarthCoin"))
            currencyList.add(CurrencyModel("EGP", "Egyptian Pound"))
            currencyList.add(CurrencyModel("EMC", "Emercoin"))
            currencyList.add(CurrencyModel("ERN", "Eritrean Nakfa"))
            currencyList.add(CurrencyModel("ETB", "Ethiopian Birr"))
            currencyList.add(CurrencyModel("ETH", "Ethereum"))
            currencyList.add(CurrencyModel("EUR", "Euro"))
            currencyList.add(CurrencyModel("FCT", "Factom"))
            currencyList.add(CurrencyModel("FJD", "Fijian Dollar"))
            currencyList.add(CurrencyModel("FKP", "Falkland Islands Pound"))
            currencyList.add(CurrencyModel("FTC", "Feathercoin"))
            currencyList.add(CurrencyModel("GBP", "British Pound Sterling"))
            currencyList.add(CurrencyModel("GEL", "Georgian Lari"))
            currencyList.add(CurrencyModel("GGP", "Guernsey Pound"))
            currencyList.add(CurrencyModel("GHS", "Ghanaian Cedi"))
            currencyList.add(CurrencyModel("GIP", "Gibraltar Pound"))
            currencyList.add(CurrencyModel("GMD", "Gambian Dalasi"))
            currencyList.add(CurrencyModel("GNF", "Guinean Franc"))
            currencyList.add(CurrencyModel("GTQ", "Guatemalan Quetzal"))
            currencyList.add(CurrencyModel("GYD", "Guyanaese Dollar"))
            currencyList.add(CurrencyModel("HKD", "Hong Kong Dollar"))
            currencyList.add(CurrencyModel("HNL", "Honduran Lempira"))
            currencyList.add(CurrencyModel("HRK", "Croatian Kuna"))
            currencyList.add(CurrencyModel("HTG", "Haitian Gourde"))
            currencyList.add(CurrencyModel("HUF", "Hungarian Forint"))
            currencyList.add(CurrencyModel("IDR", "Indonesian Rupiah"))
            currencyList.add(CurrencyModel("ILS", "Israeli New Sheqel"))
            currencyList.add(CurrencyModel("IMP", "Manx pound"))
            currencyList.add(CurrencyModel("INR", "Indian Rupee"))
            currencyList.add(CurrencyModel("IQD", "Iraqi Dinar"))            
            currencyList.add(CurrencyModel("IRR", "Iranian Rial"))
            currencyList.add(CurrencyModel("ISK", "Icelandic Króna"))
            currencyList.add(CurrencyModel("JEP", "Jersey Pound"))
            currencyList.add(CurrencyModel("JMD", "Jamaican Dollar"))
            currencyList.add(CurrencyModel("JOD", "Jordanian Dinar"))            
            currencyList.add(CurrencyModel("JPY", "Japanese Yen"))
            currencyList.add(CurrencyModel("KES", "Kenyan Shilling"))
            currencyList.add(CurrencyModel("KGS", "Kyrgystani Som"))
            currencyList.add(CurrencyModel("KHR", "Cambodian Riel"))
            currencyList.add(CurrencyModel("KMF", "Comorian Franc"))
            currencyList.add(CurrencyModel("KPW", "North Korean Won"))
            currencyList.add(CurrencyModel("KRW", "South Korean Won"))
            currencyList.add(CurrencyModel("KWD", "Kuwaiti Dinar"))
            currencyList.add(CurrencyModel("KYD", "Cayman Islands Dollar"))
            currencyList.add(CurrencyModel("KZT", "Kazakhstani Tenge"))
            currencyList.add(CurrencyModel("LAK", "Laotian Kip"))
            currencyList.add(CurrencyModel("LBP", "Lebanese Pound"))
            // This two-letter code sits between LBP and LKR because codes are compared character
            // by character: D follows B and precedes K in the second position.
            currencyList.add(CurrencyModel("LD", "Linden Dollar"))
            currencyList.add(CurrencyModel("LKR", "Sri Lankan Rupee"))            
            currencyList.add(CurrencyModel("LRD", "Liberian Dollar"))            
            currencyList.add(CurrencyModel("LSL", "Lesotho Loti"))
            currencyList.add(CurrencyModel("LTC", "LiteCoin"))
            currencyList.add(CurrencyModel("LYD", "Libyan Dinar"))
            currencyList.add(CurrencyModel("MAD", "Moroccan Dirham"))
            currencyList.add(CurrencyModel("MDL", "Moldovan Leu"))            
            currencyList.add(CurrencyModel("MGA", "Malagasy Ariary"))
            currencyList.add(CurrencyModel("MKD", "Macedonian Denar"))
            currencyList.add(CurrencyModel("MMK", "Myanma Kyat"))
            currencyList.add(CurrencyModel("MNT", "Mongolian Tugrik"))
            currencyList.add(CurrencyModel("MOP", "Macanese Pataca"))            
            currencyList.add(CurrencyModel("MRU", "Mauritanian Ouguiya"))
            currencyList.add(CurrencyModel("MUR", "Mauritian Rupee"))            
            currencyList.add(CurrencyModel("MVR", "Maldivian Rufiyaa"))
            currencyList.add(CurrencyModel("MWK", "Malawian Kwacha"))
            currencyList.add(CurrencyModel("MXN", "Mexican Peso"))
            currencyList.add(CurrencyModel("MYR", "Malaysian Ringgit"))
            currencyList.add(CurrencyModel("MZN", "Mozambican Metical"))            
            currencyList.add(CurrencyModel("NAD", "Namibian Dollar"))
            currencyList.add(CurrencyModel("NGN", "Nigerian Naira"))            
            currencyList.add(CurrencyModel("NIO", "Nicaraguan Córdoba"))
            currencyList.add(CurrencyModel("NMC", "Namecoin"))
            currencyList.add(CurrencyModel("NOK", "Norwegian Krone"))            
            currencyList.add(CurrencyModel("NPR", "Nepalese Rupee"))
            currencyList.add(CurrencyModel("NVC", "NovaCoin"))
            currencyList.add(CurrencyModel("NXT", "Nxt"))
            currencyList.add(CurrencyModel("NZD", "New Zealand Dollar"))
            currencyList.add(CurrencyModel("OMR", "Omani Rial"))
            currencyList.add(CurrencyModel("PAB", "Panamanian Balboa"))
            currencyList.add(CurrencyModel("PEN", "Peruvian Nuevo Sol"))
            currencyList.add(CurrencyModel("PGK", "Papua New Guinean Kina"))
            currencyList.add(CurrencyModel("PHP", "Philippine Peso"))
            currencyList.add(CurrencyModel("PKR", "Pakistani Rupee"))            
            currencyList.add(CurrencyModel("PLN", "Polish Zloty"))
            currencyList.add(CurrencyModel("PPC", "Peercoin"))
            currencyList.add(CurrencyModel("PYG", "Paraguayan Guarani"))            
            currencyList.add(CurrencyModel("QAR", "Qatari Rial"))            
            currencyList.add(CurrencyModel("RON", "Romanian Leu"))
            currencyList.add(CurrencyModel("RSD", "Serbian Dinar"))
            currencyList.add(CurrencyModel("RUB", "Russian Ruble"))
            currencyList.add(CurrencyModel("RWF", "Rwandan Franc"))
            currencyList.add(CurrencyModel("SAR", "Saudi Riyal"))
            currencyList.add(CurrencyModel("SBD", "Solomon Islands Dollar"))
            currencyList.add(CurrencyModel("SCR", "Seychellois Rupee"))
            currencyList.add(CurrencyModel("SDG", "Sudanese Pound"))
            currencyList.add(CurrencyModel("SEK", "Swedish Krona"))
            currencyList.add(CurrencyModel("SGD", "Singapore Dollar"))
            currencyList.add(CurrencyModel("SHP", "Saint Helena Pound"))            
            currencyList.add(CurrencyModel("SLL", "Sierra Leonean Leone"))                        
            currencyList.add(CurrencyModel("SOS", "Somali Shilling"))            
            currencyList.add(CurrencyModel("SRD", "Surinamese Dollar"))            
            currencyList.add(CurrencyModel("SSP", "South Sudanese Pound"))                        
            // STD and STN carry the same display name, so only the code tells these two entries
            // apart. A search on the name text would match both.
            currencyList.add(CurrencyModel("STD", "São Tomé & Príncipe Dobra"))
            currencyList.add(CurrencyModel("STN", "São Tomé & Príncipe Dobra"))            
            currencyList.add(CurrencyModel("STR", "Stellar"))
            currencyList.add(CurrencyModel("SVC", "Salvadoran Colón"))            
            currencyList.add(CurrencyModel("SYP", "Syrian Pound"))                        
            currencyList.add(CurrencyModel("SZL", "Swazi Lilangeni"))
            currencyList.add(CurrencyModel("THB", "Thai Baht"))            
            currencyList.add(CurrencyModel("TJS", "Tajikistani Somoni"))                        
            currencyList.add(CurrencyModel("TMT", "Turkmenistani Manat"))
            currencyList.add(CurrencyModel("TND", "Tunisian Dinar"))
            currencyList.add(CurrencyModel("TOP", "Tongan Pa'anga"))            
            currencyList.add(CurrencyModel("TRY", "Turkish Lira"))
            currencyList.add(CurrencyModel("TTD", "Trinidad & Tobago Dollar"))                        
            currencyList.add(CurrencyModel("TWD", "New Taiwan Dollar"))            
            currencyList.add(CurrencyModel("TZS", "Tanzanian Shilling"))
            currencyList.add(CurrencyModel("UAH", "Ukrainian Hryvnia"))
            currencyList.add(CurrencyModel("UGX", "Ugandan Shilling"))
            currencyList.add(CurrencyModel("USD", "United States Dollar"))
            currencyList.add(CurrencyModel("UYU", "Uruguayan Peso"))
            currencyList.add(CurrencyModel("UZS", "Uzbekistan Som"))
            // VEF and VES are separate entries with distinct names, so each keeps its own code.
            currencyList.add(CurrencyModel("VEF", "Venezuelan Bolívar Fuerte"))
            currencyList.add(CurrencyModel("VES", "Venezuelan Bolívar Soberano"))
            currencyList.add(CurrencyModel("VND", "Vietnamese Dong"))
            currencyList.add(CurrencyModel("VTC", "VertCoin"))
            currencyList.add(CurrencyModel("VUV", "Vanuatu Vatu"))
            currencyList.add(CurrencyModel("WST", "Samoan Tala"))
            currencyList.add(CurrencyModel("XAF", "CFA Franc BEAC"))
            // XAG, XAU, XPD and XPT are metals named per ounce. They sort among the other X codes
            // rather than forming a separate group.
            currencyList.add(CurrencyModel("XAG", "Silver Ounce"))
            currencyList.add(CurrencyModel("XAU", "Gold Ounce"))
            currencyList.add(CurrencyModel("XCD", "East Caribbean Dollar"))
            currencyList.add(CurrencyModel("XDR", "Special Drawing Rights"))
            currencyList.add(CurrencyModel("XMR", "Monero"))
            currencyList.add(CurrencyModel("XOF", "CFA Franc BCEAO"))
            currencyList.add(CurrencyModel("XPD", "Palladium Ounce"))
            currencyList.add(CurrencyModel("XPF", "CFP Franc"))
            currencyList.add(CurrencyModel("XPM", "Primecoin"))
            currencyList.add(CurrencyModel("XPT", "Platinum Ounce"))
            currencyList.add(CurrencyModel("XRP", "Ripple"))            
            currencyList.add(CurrencyModel("YER", "Yemeni Rial"))
            currencyList.add(CurrencyModel("ZAR", "South African Rand"))            
            currencyList.add(CurrencyModel("ZMW", "Zambian Kwacha"))
            // Last entry. Since the list is appended in code order, a new entry placed after this
            // line would appear after ZWL on screen whatever its code.
            currencyList.add(CurrencyModel("ZWL", "Zimbabwean Dollar"))
        }

    }

}
