// Stand-in for uCrop (com.yalantis.ucrop): there is no crop screen here; start() writes the
// source image unchanged to the destination and returns RESULT_OK with the output URI to the
// fragment, as the crop screen would when the user accepts.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    private final Uri source;
    private final Uri destination;
    private final ArrayList<String> dataSource;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        this.source = source;
        this.destination = destination;
        this.dataSource = dataSource;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination, new ArrayList<>());
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        Intent data = new Intent();
        // A failed copy leaves RESULT_CANCELED with no output URI, while uCrop reports crop
        // failures as UCrop.RESULT_ERROR.
        int resultCode = Activity.RESULT_CANCELED;
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            File out = new File(destination.getPath());
            if (out.getParentFile() != null) out.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                int n;
                while (in != null && (n = in.read(buf)) > 0) os.write(buf, 0, n);
            }
            data.putExtra(EXTRA_OUTPUT_URI, destination);
            resultCode = Activity.RESULT_OK;
        } catch (Exception ignored) {
        }
        // The result is delivered before start returns, while uCrop's result arrives later as an
        // activity result.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** Crop screen settings; kept, as there is no screen to apply them to. */
    public static class Options {
        private int compressionQuality = 90;
        private float ratioX;
        private float ratioY;
        private boolean freeStyleCropEnabled;
        private String cropOutputPathDir;
        private boolean hideBottomControls;
        private boolean cropDragSmoothToCenter;
        private boolean forbidSkipMultipleCrop;
        private float maxScaleMultiplier = 10f;

        public void setCompressionQuality(int quality) { compressionQuality = quality; }
        public void withAspectRatio(float x, float y) { ratioX = x; ratioY = y; }
        public void setFreeStyleCropEnabled(boolean enabled) { freeStyleCropEnabled = enabled; }
        public void setCropOutputPathDir(String dir) { cropOutputPathDir = dir; }
        public void setHideBottomControls(boolean hide) { hideBottomControls = hide; }
        public void isCropDragSmoothToCenter(boolean smooth) { cropDragSmoothToCenter = smooth; }
        public void isForbidSkipMultipleCrop(boolean forbid) { forbidSkipMultipleCrop = forbid; }
        public void setMaxScaleMultiplier(float max) { maxScaleMultiplier = max; }
    }
}
