package app.premium

/** Told once the consent request has ended, whatever its outcome (or its 10 s timeout). */
interface ConsentCallback {
    fun onConsentFinished()
}
