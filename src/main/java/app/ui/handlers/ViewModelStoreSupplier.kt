package app.ui.handlers

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.RouteFinder

// Supplies the activity's view-model factory, store or creation extras, depending on [mode].
class ViewModelStoreSupplier(
    private val activity: RouteFinder,
    private val mode: Int,
) : Function0<Any?> {
    /**
     * 0 gives the factory, 1 gives the store, and any other mode gives the creation extras.
     */
    override fun invoke(): Any = when (mode) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
