package app.permission2;

import androidx.annotation.NonNull;

import java.util.List;

public interface RequestResultsCallback {
  /**
   * Receives the all-granted flag and the granted and denied lists.
   */
  void onExplainResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList);
}
