/*
 * Stand-in for zxing-lite's com.king.zxing.DecodeFormatManager: ready-made zxing hint maps.
 */
package com.king.zxing;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

public final class DecodeFormatManager {
  public static final Map<DecodeHintType, Object> DEFAULT_HINTS = hints(EnumSet.allOf(BarcodeFormat.class));
  public static final Map<DecodeHintType, Object> QR_CODE_HINTS = hints(EnumSet.of(BarcodeFormat.QR_CODE));

  private DecodeFormatManager() {
  }

  private static Map<DecodeHintType, Object> hints(EnumSet<BarcodeFormat> formats) {
    Map<DecodeHintType, Object> out = new EnumMap<>(DecodeHintType.class);
    out.put(DecodeHintType.POSSIBLE_FORMATS, formats);
    out.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    out.put(DecodeHintType.CHARACTER_SET, "UTF-8");
    return Collections.unmodifiableMap(out);
  }
}
