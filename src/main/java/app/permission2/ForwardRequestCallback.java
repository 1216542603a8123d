package app.permission2;

import androidx.annotation.NonNull;
import com.permissionx.guolindev.request.d_2;

import java.util.List;

public interface ForwardRequestCallback {

  /**
   * Receives the scope and the permissions to forward.
   */
  void onForwardResult(@NonNull d_2 scope, @NonNull List<String> permissionsToForward);
}
