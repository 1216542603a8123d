package app.permission2;

import androidx.annotation.NonNull;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public interface ForwardToSettingsCallback {

  /**
   * Receives the scope and the denied permissions to forward to the settings.
   */
  void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList);
}
