package app.permission2;

import androidx.annotation.NonNull;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public interface ForwardRequestCallback {

  /**
   * Receives the scope and the permissions to forward.
   */
  void onForwardResult(@NonNull ForwardScope scope, @NonNull List<String> permissionsToForward);
}
