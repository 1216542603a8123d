package app.permission2;

import androidx.annotation.NonNull;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public interface RequestResultCallback {
  /**
   * Receives the scope, the denied permissions and an all-granted flag.
   */
  void onPermissionsResultWithFlag(@NonNull ExplainScope scope,
      @NonNull List<String> deniedList, boolean allGranted);
}
