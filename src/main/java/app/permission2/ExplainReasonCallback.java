package app.permission2;

import androidx.annotation.NonNull;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/**
 * Receives PermissionX's ExplainScope and the denied permissions, both non-null, with no
 * beforeRequest flag.
 */
public interface ExplainReasonCallback {
  void onExplainReason(@NonNull ExplainScope scope,@NonNull List<String> deniedList);
}
