// Stand-ins for androidx.activity's ActivityResultCallback and ActivityResult, implemented by app/ui/handlers/MultiCallback.kt.
package activityresult

interface ActivityResultCallback {
    fun onActivityResult(p0: Any?)
}

class ActivityResultData
