// Stand-ins for Play Billing's internal log-payload builders (zzgk/zzgg: details, zzga/zzfz: event) and its
// null-to-empty helper (zzab), as the setup kind of app/room/BillingTask.kt uses them.
package com.google.android.gms.internal.play_billing

class zzgg {
    var responseCode = 0
    var debugMessage = ""
    var failureReason = 0
    var message: String? = null
    fun zzn(code: Int) { responseCode = code }
    fun zzm(text: String) { debugMessage = text }
    fun zzo(reason: Int) { failureReason = reason }
    fun zzl(text: String) { message = text }
}

object zzgk {
    @JvmStatic
    fun zzy(): zzgg = zzgg()
}

class zzga(val details: zzgg?, val type: Int) {
    companion object {
        @JvmStatic
        fun zzy(): zzfz = zzfz()
    }
}

class zzfz {
    private var details: zzgg? = null
    private var type = 0
    fun zzl(value: zzgg) { details = value }
    fun zzn(value: Int) { type = value }
    fun zzf(): Any = zzga(details, type)
}

object zzab {
    @JvmStatic
    fun zzb(text: String?): String = text ?: ""
}
