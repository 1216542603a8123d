package com.dalrevex.union_basic.permission

import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.c_2
import com.permissionx.guolindev.request.d_2

object PermissionUtil {

    /**
     * onGranted runs only when every permission is granted; any partial grant goes to onDenied
     * with just the denied names.
     */
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        onGranted: (() -> Unit)? = null,
        onDenied: ((List<String>) -> Unit)? = null
    ) {
        PermissionX
            .b(activity)
            .b(*permissions)
            .n { scope, deniedList ->
                showRationaleDialog(scope, deniedList)
            }
            .p { scope, deniedList ->
                showForwardDialog(scope, deniedList)
            }
            .r { allGranted, grantedList, deniedList ->
                handleRequestResult(onGranted, onDenied, allGranted, grantedList, deniedList)
            }
    }

    /**
     * Uses the same text and buttons as showForwardDialog; only the scope type differs, hence two
     * functions.
     */
    private fun showRationaleDialog(scope: c_2, deniedList: List<String>) {
        scope.d(
            deniedList,
            "当前功能需要以下权限才能正常使用",
            "去授权",
            "取消"
        )
    }

    private fun showForwardDialog(scope: d_2, deniedList: List<String>) {
        scope.d(
            deniedList,
            "当前功能需要以下权限才能正常使用",
            "去授权",
            "取消"
        )
    }

    private fun handleRequestResult(
        onGranted: (() -> Unit)?,
        onDenied: ((List<String>) -> Unit)?,
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        if (allGranted) {
            onGranted?.invoke()
        } else {
            onDenied?.invoke(deniedList)
        }
    }

}
