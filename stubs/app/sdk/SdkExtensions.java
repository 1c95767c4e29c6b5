// Stand-in for androidx.privacysandbox's AdServicesInfo under the name app/topics/TopicsProvider.kt calls.
package app.sdk;

public final class SdkExtensions {
    public static final SdkExtensions INSTANCE = new SdkExtensions();

    public int getExtensionVersion() {
        return android.os.ext.SdkExtensions.getExtensionVersion(android.os.ext.SdkExtensions.AD_SERVICES);
    }
}
