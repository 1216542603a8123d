/*
 * Reports whether all were granted, plus non-null lists of granted and denied strings.
 */
package app.permission2;

import androidx.annotation.NonNull;

import java.util.List;

public interface RequestCallback {
  void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList);
}
