/*
 * Stand-in for zxing-lite's com.king.zxing.ViewfinderView: the scan frame drawn over the camera
 * preview; here a plain view (the stand-in has no camera to frame).
 */
package com.king.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
  public ViewfinderView(Context context) {
    super(context);
  }

  public ViewfinderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
