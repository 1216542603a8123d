package barcode.detector;

import com.google.zxing.n_2;

import java.util.List;

/**
 * The fields are final, but the bits and the points list are stored as passed in.
 */
public final class DetectorResult {

    private final com.google.zxing.common.a_2 bits;
    private final List<n_2[]> points;

    public DetectorResult(com.google.zxing.common.a_2 bits, List<n_2[]> points) {
        this.bits = bits;
        this.points = points;
    }

    public com.google.zxing.common.a_2 getBits() {
        return bits;
    }

    public List<n_2[]> getPoints() {
        return points;
    }
}
