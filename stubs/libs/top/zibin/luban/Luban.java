// Stand-in for Luban (top.zibin.luban): compresses images on a worker thread: each image that passes
// the filter and is larger than ignoreBy KB is scaled to at most 1280 px on its long side and
// re-encoded (JPEG 60, or PNG for .png names) into the app cache; others are passed through.
// Results are reported per index on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Luban {
    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<Uri> uris = new ArrayList<>();
        private int ignoreBy = 100;
        private CompressionPredicate filter;
        private OnRenameListener renameListener;
        private OnCompressListener compressListener;

        Builder(Context context) {
            this.context = context;
        }

        public <T> Builder load(List<T> list) {
            for (T item : list) {
                if (item instanceof Uri) uris.add((Uri) item);
                else if (item instanceof String) uris.add(Uri.fromFile(new File((String) item)));
                else if (item instanceof File) uris.add(Uri.fromFile((File) item));
            }
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            ignoreBy = sizeKb;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            filter = predicate;
            return this;
        }

        public Builder setRenameListener(OnRenameListener listener) {
            renameListener = listener;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            compressListener = listener;
            return this;
        }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            if (compressListener != null) main.post(compressListener::onStart);
            new Thread(() -> {
                for (int i = 0; i < uris.size(); i++) {
                    final int index = i;
                    try {
                        File file = compress(uris.get(i));
                        if (compressListener != null) main.post(() -> compressListener.onSuccess(index, file));
                    } catch (Exception e) {
                        if (compressListener != null) main.post(() -> compressListener.onError(index, e));
                    }
                }
            }, "luban").start();
        }

        private File compress(Uri uri) throws Exception {
            boolean isFile = uri.getScheme() == null || "file".equals(uri.getScheme());
            String path = isFile ? uri.getPath() : uri.toString();
            long length = isFile ? new File(path).length() : Long.MAX_VALUE;
            if (isFile && ((filter != null && !filter.apply(path)) || length <= ignoreBy * 1024L)) {
                return new File(path);
            }
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            dir.mkdirs();
            String name = renameListener != null ? renameListener.rename(path) : System.currentTimeMillis() + ".jpg";
            File out = new File(dir, name);
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int longSide = Math.max(bounds.outWidth, bounds.outHeight);
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = 1;
            while (longSide / (opts.inSampleSize * 2) >= 1280) opts.inSampleSize *= 2;
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, opts);
            }
            if (bitmap == null) throw new IllegalArgumentException("not an image: " + path);
            // The library chooses PNG through its focusAlpha option; this stub chooses it only
            // from a .png output name.
            boolean png = name.toLowerCase().endsWith(".png");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, os);
            }
            bitmap.recycle();
            return out;
        }
    }
}
