package app.permission2;

import androidx.annotation.NonNull;
import com.permissionx.guolindev.request.c_2;

import java.util.List;

public interface RequestResultCallback {
  /**
   * Receives the scope, the denied permissions and an all-granted flag.
   */
  void onPermissionsResultWithFlag(@NonNull c_2 scope,
      @NonNull List<String> deniedList, boolean allGranted);
}
