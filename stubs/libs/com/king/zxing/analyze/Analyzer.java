/*
 * Stand-in for zxing-lite's com.king.zxing.analyze.Analyzer: what turns a camera frame into a result.
 */
package com.king.zxing.analyze;

import android.graphics.Bitmap;

import com.google.zxing.Result;

public interface Analyzer {
  /** The result read from the image, or null when it holds no code. */
  Result analyze(Bitmap image);
}
