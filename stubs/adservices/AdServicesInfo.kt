// Stand-in for androidx.privacysandbox's AdServicesInfo: the ad-services SDK extension version.
package adservices

import android.os.ext.SdkExtensions

object AdServicesInfo {
    fun version(): Int = SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES)
}
