/*
 * Stand-in for zxing-lite's com.king.zxing.analyze.MultiFormatAnalyzer: decodes an image with zxing
 * core's MultiFormatReader under the config's hints.
 */
package com.king.zxing.analyze;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.DecodeConfig;

public class MultiFormatAnalyzer implements Analyzer {
  private final MultiFormatReader reader = new MultiFormatReader();

  public MultiFormatAnalyzer(DecodeConfig config) {
    // Only the config's hints are used here, while zxing-lite also crops frames to the config's
    // scan area.
    reader.setHints(config.getHints());
  }

  @Override
  public Result analyze(Bitmap image) {
    int[] pixels = new int[image.getWidth() * image.getHeight()];
    image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
    try {
      return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
          new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels))));
    } catch (NotFoundException e) {
      return null;
    } finally {
      reader.reset();
    }
  }
}
