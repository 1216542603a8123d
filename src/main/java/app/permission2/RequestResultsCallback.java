package app.permission2;

import b.f0_2;

import java.util.List;

public interface RequestResultsCallback {
  /**
   * Receives the all-granted flag and the granted and denied lists.
   */
  void onExplainResult(boolean allGranted, @f0_2 List<String> grantedList, @f0_2 List<String> deniedList);
}
