/*
 * Extends the ZXing detector result, which holds the sampled bit matrix and result points, with
 * three values fixed at construction: whether the symbol is compact, its data block count and its
 * layer count.
 */
package detector;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

public final class LayeredDetectorResult extends DetectorResult {
    private final int dataBlocks;
    private final boolean compact;
    private final int layers;

    public LayeredDetectorResult(BitMatrix bits, ResultPoint[] points, boolean compact, int dataBlocks,
                          int layers) {
        super(bits, points);
        this.compact = compact;
        this.dataBlocks = dataBlocks;
        this.layers = layers;
    }

    public int getDataBlocks() {
        return dataBlocks;
    }

    public int getLayers() {
        return layers;
    }

    public boolean isCompact() {
        return compact;
    }

}
