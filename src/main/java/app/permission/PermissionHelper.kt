/*
 * Sorts requested permission names into a normal set and a special set for PermissionX, then wraps
 * them in a PermissionBuilder bound to one host. Each constructor sets only an activity or only a
 * fragment. createBuilder reads the app's target SDK from whichever host is set. createBuilderOf
 * just forwards its varargs to createBuilder. On Android 10, and on Android 11 when targetSdk is
 * below 30, background location is moved into the normal set so it is requested with the ordinary
 * runtime permissions.
 */
package app.permission

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.request.PermissionBuilder
import com.permissionx.guolindev.dialog.allSpecialPermissions

class PermissionHelper {

    private var activity: FragmentActivity? = null
    private var fragment: Fragment? = null

    constructor(activity: FragmentActivity) {
        this.activity = activity
    }

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    fun createBuilder(permissions: List<String>): PermissionBuilder {
        //普通的权限
        val normalPermissions = mutableSetOf<String>()
        //特殊权限
        val specialPermissions = mutableSetOf<String>()
        //获取设备版本号
        val deviceSdk = Build.VERSION.SDK_INT
        //获取应用目标版本号
        val targetSdk = if (activity != null) {
            activity!!.applicationInfo.targetSdkVersion
        } else {
            // requireContext throws if the fragment is not attached, so createBuilder must only be
            // called from a fragment host after attachment.
            fragment!!.requireContext().applicationInfo.targetSdkVersion
        }


        // Both sets drop duplicate permissions; anything in PermissionX's allSpecialPermissions goes
        // to the special set.
        permissions.forEach { permission ->
            if (allSpecialPermissions.contains(permission)) {
                specialPermissions.add(permission)
            } else {
                normalPermissions.add(permission)
            }
        }
        //如果设备版本是29
        // 或设备版本是30且targetSdk<30
        //ACCESS_BACKGROUND_LOCATION就从specialPermissions移到normalPermissions里处理
        if (specialPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION) &&
            (deviceSdk == Build.VERSION_CODES.Q || (deviceSdk == Build.VERSION_CODES.R && targetSdk < Build.VERSION_CODES.R))
        ) {
            specialPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            normalPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }

        // One of activity or fragment is always null here, because each constructor fills only one
        // of them.
        return PermissionBuilder(
            activity,
            fragment,
            normalPermissions,
            specialPermissions
        )
    }

    fun createBuilderOf(vararg permissions: String): PermissionBuilder {
        return createBuilder(listOf(*permissions))
    }
}
