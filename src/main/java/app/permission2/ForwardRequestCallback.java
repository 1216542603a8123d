package app.permission2;

import b.f0_2;
import com.permissionx.guolindev.request.d_2;

import java.util.List;

public interface ForwardRequestCallback {

  /**
   * Receives the scope and the permissions to forward.
   */
  void onForwardResult(@f0_2 d_2 scope, @f0_2 List<String> permissionsToForward);
}
