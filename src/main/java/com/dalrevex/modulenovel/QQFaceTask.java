/*
 * A synchronous startup task (isAsync returns false) that installs QDCustomManager.INSTANCE as
 * QMUI's default QQ-face manager.
 */
package com.dalrevex.modulenovel;

import com.qmuiteam.qmui.qqface.QMUIQQFaceCompiler;
import com.dalrevex.modulecommon.launchstarter.task.Task;
import com.dalrevex.modulenovel.ui.widget.QDCustomManager;

public final class QQFaceTask extends Task {

    @Override
    public void run() {
        QMUIQQFaceCompiler.setDefaultQQFaceManager(QDCustomManager.INSTANCE);
    }

    @Override
    public boolean isAsync() {
        return false;
    }
}
