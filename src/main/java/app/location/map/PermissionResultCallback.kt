package app.location.map

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * resultKind 0 casts the result to the permission launcher's Map, any other value to
 * ActivityResult. Either way the helper re-checks its requirement and then reports or shows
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
                val res =  result as ActivityResult
                if(helper.isRequirementMet()){
                    helper.callback?.onResult(helper.requestType)
                }else{
                    helper.showDialog()
                }
            }
        }
    }
}
