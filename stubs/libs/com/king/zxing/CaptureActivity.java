/*
 * Stand-in for zxing-lite's com.king.zxing.CaptureActivity: a scanning screen that shows its layout
 * and sets up a CameraScan (no camera is opened; see CameraScan) whose results reach
 * onScanResultCallback.
 */
package com.king.zxing;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.Result;

public class CaptureActivity extends AppCompatActivity implements CameraScan.OnScanResultCallback {
  private CameraScan cameraScan;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutId());
    initCameraScan();
  }

  public int getLayoutId() {
    return 0;
  }

  public void initCameraScan() {
    cameraScan = new CameraScan(this);
  }

  public CameraScan getCameraScan() {
    return cameraScan;
  }

  @Override
  public boolean onScanResultCallback(Result result) {
    return false;
  }
}
