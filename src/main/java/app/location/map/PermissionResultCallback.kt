package app.location.map

import androidx.activity.result.ActivityResult as ActivityResultData
import androidx.activity.result.ActivityResultCallback

/**
 * resultKind 0 casts the result to the permission launcher's Map, any other value to
 * ActivityResultData. Either way the helper re-checks its requirement and then reports or shows
 * the dialog again.
 */
class PermissionResultCallback<O>(private val helper: LocationPermissionHelper,private val resultKind:Int):
    ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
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
