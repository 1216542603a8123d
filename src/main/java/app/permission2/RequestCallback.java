package app.permission2;

import b.f0_2;
import com.permissionx.guolindev.request.c_2;

import java.util.List;

public interface RequestCallback {
  /**
   * Receives the request scope and the list of denied permissions.
   */
  void onPermissionsResult(@f0_2 c_2 scope,@f0_2 List<String> deniedList);
}
