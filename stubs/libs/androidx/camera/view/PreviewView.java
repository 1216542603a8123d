/*
 * Stand-in for CameraX's androidx.camera.view.PreviewView (no registry here serves CameraX): the
 * frame the camera preview would fill; the stand-in opens no camera, so it stays an empty frame.
 */
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
  public PreviewView(Context context) {
    super(context);
  }

  public PreviewView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
