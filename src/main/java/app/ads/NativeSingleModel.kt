/*
 * Pairs a NativeAdController with the key used to find it in AdHelper.pendingViews.
 */
package app.ads

data class NativeSingleModel(
    val nativeSingleController: NativeAdController,
    val key: String
)
