package app.permission2;

import androidx.annotation.NonNull;
import com.permissionx.guolindev.request.c_2;

import java.util.List;

public interface RequestCallback {
  /**
   * Receives the request scope and the list of denied permissions.
   */
  void onPermissionsResult(@NonNull c_2 scope,@NonNull List<String> deniedList);
}
