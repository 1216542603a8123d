package app.permission2;

import b.f0_2;
import com.permissionx.guolindev.request.c_2;

import java.util.List;

public interface RequestResultCallback {
  /**
   * Receives the scope, the denied permissions and an all-granted flag.
   */
  void onPermissionsResultWithFlag(@f0_2 c_2 scope,
      @f0_2 List<String> deniedList, boolean allGranted);
}
