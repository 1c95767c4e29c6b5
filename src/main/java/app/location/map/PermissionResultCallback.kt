package app.location.map

import app.activity.ActivityResultCallback
import app.activity.ActivityResultData

/**
 * resultKind 0 casts the result to the permission launcher's Map, any other value to
 * ActivityResultData. Either way the helper re-checks its requirement and then reports or shows
 * the dialog again.
 */
class PermissionResultCallback(private val helper: LocationPermissionHelper,private val resultKind:Int):
    ActivityResultCallback {
    override fun onActivityResult(result: Any) {
        when(resultKind){
            0 -> {
                val    map = result as Map<*,*>
                if (helper.isRequirementMet()){
                    helper.callback?.onResult(helper.requestType)
                }else{
                    helper.showDialog()
                }
            }
            else->{
                val res =  result as ActivityResultData
                if(helper.isRequirementMet()){
                    helper.callback?.onResult(helper.requestType)
                }else{
                    helper.showDialog()
                }
            }
        }
    }
}
