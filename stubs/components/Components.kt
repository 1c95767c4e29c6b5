// Stand-ins for Firebase's ComponentContainer (misnamed ThemeDialogBinding) and the report encoder holder, named by
// app/ui/handlers/MultiCallback.kt.
package components

import java.io.OutputStream
import reports.ReportEvent

interface ThemeDialogBinding {
    fun getAll(type: Class<*>): Set<Any?>
}

fun interface ReportEncoder {
    fun encode(event: ReportEvent, stream: OutputStream)
}

object EncoderHolder {
    lateinit var encoder: ReportEncoder
}
