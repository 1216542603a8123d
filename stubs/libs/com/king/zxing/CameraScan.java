/*
 * Stand-in for zxing-lite's com.king.zxing.CameraScan: the scan session of a CaptureActivity. No
 * camera is opened: a frame (a bitmap) or a read result is handed in through analyze/onResult, and
 * while analysing is on a result goes to the screen's onScanResultCallback.
 */
package com.king.zxing;

import android.graphics.Bitmap;

import com.google.zxing.Result;
import com.king.zxing.analyze.Analyzer;

public class CameraScan {
  public interface OnScanResultCallback {
    boolean onScanResultCallback(Result result);
  }

  private final OnScanResultCallback callback;
  private Analyzer analyzer;
  private boolean analyzeImage = true;
  private boolean playBeep;
  private boolean vibrate;

  public CameraScan(OnScanResultCallback callback) {
    this.callback = callback;
  }

  public CameraScan setPlayBeep(boolean playBeep) {
    this.playBeep = playBeep;
    return this;
  }

  public CameraScan setVibrate(boolean vibrate) {
    this.vibrate = vibrate;
    return this;
  }

  public CameraScan setAnalyzer(Analyzer analyzer) {
    this.analyzer = analyzer;
    return this;
  }

  /** Whether frames are analysed (the screen turns it off while it handles a result). */
  public CameraScan setAnalyzeImage(boolean analyze) {
    this.analyzeImage = analyze;
    return this;
  }

  /** A camera frame: decoded by the analyzer; a code found goes to the screen. */
  public void analyze(Bitmap frame) {
    if (!analyzeImage || analyzer == null) return;
    Result result = analyzer.analyze(frame);
    if (result != null) onResult(result);
  }

  /** A code read from a frame: handed to the screen while analysing is on. */
  public void onResult(Result result) {
    if (analyzeImage) callback.onScanResultCallback(result);
  }
}
