/*
 * Pairs a detected bit matrix with a list of result-point arrays. Both fields are final and set
 * once in the constructor, and the getters return those same references.
 */
package barcode.detector;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import java.util.List;

public final class DetectorResult {

    private final BitMatrix bits;
    private final List<ResultPoint[]> points;

    public DetectorResult(BitMatrix bits, List<ResultPoint[]> points) {
        this.bits = bits;
        this.points = points;
    }

    public BitMatrix getBits() {
        return bits;
    }

    public List<ResultPoint[]> getPoints() {
        return points;
    }
}
