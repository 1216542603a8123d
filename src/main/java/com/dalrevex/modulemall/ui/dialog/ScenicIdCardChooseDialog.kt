/*
 * A popup list that shows the idTypeName of each entry in titleList; the names are copied once in
 * onCreate(), so titleList must be set before then.
 */
package com.dalrevex.modulemall.ui.dialog

import android.content.Context
import com.lxj.xpopup.impl.AttachListPopupView
import app.refund.ScenicIdentityListBean

//选择证件类型对话框
class ScenicIdCardChooseDialog(context: Context) : AttachListPopupView(context, 0, 0) {
    var titleList:List<ScenicIdentityListBean.IdType>?=null
    override fun onCreate() {
        super.onCreate()
        val listTitle= arrayListOf<String>()
        titleList?.forEach {
            listTitle.add(it.idTypeName)
        }
        setStringData(listTitle.toTypedArray(),null)
    }
}
