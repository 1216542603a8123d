/*
 * Wraps PermissionX so a screen can request runtime permissions with two optional callbacks.
 * requestPermissions chains the request. When PermissionX needs to explain a denial or send the
 * user to settings, it shows the same fixed Chinese prompt and button labels. The final result
 * goes to handleRequestResult.
 */
package com.dalrevex.union_basic.permission

import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope

object PermissionUtil {

    fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        onGranted: (() -> Unit)? = null,
        onDenied: ((List<String>) -> Unit)? = null
    ) {
        PermissionX
            .init(activity)
            .permissions(*permissions)
            .onExplainRequestReason { scope, deniedList ->
                showRationaleDialog(scope, deniedList)
            }
            .onForwardToSettings { scope, deniedList ->
                showForwardDialog(scope, deniedList)
            }
            .request { allGranted, grantedList, deniedList ->
                handleRequestResult(onGranted, onDenied, allGranted, grantedList, deniedList)
            }
    }

    private fun showRationaleDialog(scope: ExplainScope, deniedList: List<String>) {
        scope.showRequestReasonDialog(
            deniedList,
            "当前功能需要以下权限才能正常使用",
            "去授权",
            "取消"
        )
    }

    private fun showForwardDialog(scope: ForwardScope, deniedList: List<String>) {
        scope.showForwardToSettingsDialog(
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
        // onGranted fires only when every requested permission was granted. Otherwise onDenied
        // receives just the denied ones and grantedList is ignored, so a partial grant is treated
        // as a denial.
        if (allGranted) {
            onGranted?.invoke()
        } else {
            onDenied?.invoke(deniedList)
        }
    }

}
