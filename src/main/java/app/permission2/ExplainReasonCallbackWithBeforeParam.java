package app.permission2;

import androidx.annotation.NonNull;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public interface ExplainReasonCallbackWithBeforeParam {
  /**
   * Receives the scope, the denied permissions and whether the reason comes before the request.
   */
  void onExplainReason(@NonNull ExplainScope scope,
      @NonNull List<String> deniedList, boolean beforeRequest);
}
