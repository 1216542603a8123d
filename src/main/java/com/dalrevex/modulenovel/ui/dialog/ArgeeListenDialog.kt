/*
 * A centred popup asks the user to accept the audio rules, using the selected state of tvPrivacy
 * as a checkbox that is mirrored onto tvConfirm. Confirming while it is selected stores true under
 * "novel_listen_key", runs the callback and closes the dialog. Otherwise a toast asks the user to
 * tick the box first.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.databinding.NovelDialogListenBinding
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.utils.StorageUtil

/*
 *  @描述：     同意有声规则Dialog
 */
class ArgeeListenDialog(context: Context,private val callback: () -> Unit) : CenterPopupView(context) {

    lateinit var binding: NovelDialogListenBinding

    override fun onCreate() {
        super.onCreate()
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // tvConfirm.isSelected changes only through tvPrivacy clicks, so it is the agreement
            // flag.
            if (binding.tvConfirm.isSelected)
            {
                StorageUtil.put("novel_listen_key",true)
                // The callback runs only after agreement and before dismiss; the close button
                // skips it.
                callback.invoke()
                dismiss()
            }else{
                "请先勾选同意规则".showToast()
            }
        }
        // mutate() gives this view its own copy of the left drawable, so the tint does not spread
        // to other views that share the same drawable state.
        binding.tvPrivacy.compoundDrawables[0].mutate().setTint(UnionColorUtils.getPrimaryColor())
        binding.tvPrivacy.setOnClickListener {
            it.isSelected = !it.isSelected
            binding.tvConfirm.isSelected = it.isSelected
        }
    }

    override fun addInnerContent() {
        binding = NovelDialogListenBinding.inflate(
            LayoutInflater.from(centerPopupContainer.context),
            centerPopupContainer,
            true
        )
    }
}
