// Stand-ins for a Crashlytics report encoder and the holder of the one in use, named by
// app/ui/handlers/MultiCallback.kt.
package reports

import java.io.OutputStream

fun interface ReportEncoder {
    fun encode(event: ReportEvent, stream: OutputStream)
}

object EncoderHolder {
    lateinit var encoder: ReportEncoder
}
