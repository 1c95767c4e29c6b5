// Stand-ins for Play Billing's internal log-event helper (n_2) and preset billing results (p_2), as the setup kind of
// app/room/BillingTask.kt reads them.
package q1

object n_2 {
    @JvmStatic
    fun b(eventType: Int): Int = eventType
}

class p_2(@JvmField val a: Int, @JvmField val b: String) {
    companion object {
        @JvmField
        val i = p_2(0, "")

        @JvmField
        val a = p_2(3, "Billing service unavailable on device.")
    }
}
