/*
 * Stand-in for zxing-lite's com.king.zxing.DecodeConfig: the decode settings (zxing hints and the
 * scan area) an analyzer uses; the setters chain as its callers expect.
 */
package com.king.zxing;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public class DecodeConfig {
  private Map<DecodeHintType, Object> hints = DecodeFormatManager.DEFAULT_HINTS;
  private boolean fullAreaScan;
  private float areaRectRatio = 0.8f;
  private int areaRectHorizontalOffset;
  private int areaRectVerticalOffset;

  public Map<DecodeHintType, Object> getHints() {
    return hints;
  }

  public DecodeConfig setHints(Map<DecodeHintType, Object> hints) {
    this.hints = hints;
    return this;
  }

  public DecodeConfig setFullAreaScan(boolean fullAreaScan) {
    this.fullAreaScan = fullAreaScan;
    return this;
  }

  public DecodeConfig setAreaRectRatio(float areaRectRatio) {
    this.areaRectRatio = areaRectRatio;
    return this;
  }

  public DecodeConfig setAreaRectHorizontalOffset(int offset) {
    this.areaRectHorizontalOffset = offset;
    return this;
  }

  public DecodeConfig setAreaRectVerticalOffset(int offset) {
    this.areaRectVerticalOffset = offset;
    return this;
  }
}
