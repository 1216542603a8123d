/*
 * Finds a rectangular grid of set and unset cells in a binary image and samples it into a matrix
 * with one bit per cell. detect() drives the steps: a WhiteRectangleDetector supplies four points,
 * orderCorners and orientCorners rotate them into a fixed order by counting colour changes along
 * the sides, findCorner replaces the fourth point with an estimate, and refineCorners nudges all
 * four. The colour changes along two sides then give the grid size passed to GridSampler. Every
 * step reads the same image through countTransitions, which walks a pixel line and counts colour
 * changes, and each corner array holds four points at indexes 0 to 3.
 */
package app.grid;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.detector.WhiteRectangleDetector;

public final class GridDetector {

  /**
   * Binary image shared by the helpers: its width and height bound the check in isInImage, and its
   * height clamps the end row in countTransitions.
   */
  private final BitMatrix image;

  private final WhiteRectangleDetector rectDetector;

  /**
   * The rectangle detector is built once here from the image; its constructor can throw
   * NotFoundException, which this constructor passes on.
   */
  public GridDetector(BitMatrix image) throws NotFoundException {
    this.image = image;
    rectDetector = new WhiteRectangleDetector(image);
  }

  /**
   * Estimates the fourth corner from the other three, or returns null
   * if neither candidate lies inside the image.
   */
  private ResultPoint findCorner(ResultPoint[] points) {
    ResultPoint pointA = points[0];
    ResultPoint pointB = points[1];
    ResultPoint pointC = points[2];
    ResultPoint pointD = points[3];

    // First pass: the colour changes from A and from B to the current fourth point set how far A
    // and C are pulled towards B; e.g. 9 changes give (9+1)*4 = 40, so the point moves 1/41 of the
    // distance.
    int trA = countTransitions(pointA, pointD);
    int trB = countTransitions(pointB, pointD);
    ResultPoint pointAs = extrapolate(pointA, pointB, (trB + 1) * 4);
    ResultPoint pointCs = extrapolate(pointC, pointB, (trA + 1) * 4);

    // Recount from the nudged points; trA then sets the cell step used for candidateA and trB the
    // step for candidateC.
    trA = countTransitions(pointAs, pointD);
    trB = countTransitions(pointCs, pointD);

    // Each candidate steps from D by one cell along a side direction: candidateA by (C-B)/(trA+1),
    // candidateC by (A-B)/(trB+1); with B=(0,0), C=(100,0) and trA=9, candidateA lies 10 pixels
    // right of D.
    ResultPoint candidateA = new ResultPoint(pointD.getX() + (pointC.getX() - pointB.getX()) / (trA + 1),
            pointD.getY() + (pointC.getY() - pointB.getY()) / (trA + 1));
    ResultPoint candidateC = new ResultPoint(pointD.getX() + (pointA.getX() - pointB.getX()) / (trB + 1),
            pointD.getY() + (pointA.getY() - pointB.getY()) / (trB + 1));

    // A candidate outside the image is dropped; when both are outside the result is null, which
    // detect() turns into NotFoundException.
    if (!isInImage(candidateA)) {
      if (isInImage(candidateC)) {
        return candidateC;
      }
      return null;
    }
    if (!isInImage(candidateC)) {
      return candidateA;
    }

    // When both fit, the candidate whose lines from the nudged points cross more colour changes
    // wins, and a tie picks candidateC.
    int trCandidateA = countTransitions(pointAs, candidateA) + countTransitions(pointCs, candidateA);
    int trCandidateC = countTransitions(pointAs, candidateC) + countTransitions(pointCs, candidateC);

    if (trCandidateA > trCandidateC) {
      return candidateA;
    }
    return candidateC;
  }

  /**
   * Treats the points as the quadrilateral A-B-C-D, reading index 3 before index 2, and rotates it
   * so that the side with the fewest colour changes lies between cornerPoints[1] and
   * cornerPoints[2].
   */
  private ResultPoint[] orderCorners(ResultPoint[] points) {
    ResultPoint pointA = points[0];
    ResultPoint pointB = points[1];
    ResultPoint pointC = points[3];
    ResultPoint pointD = points[2];

    int trA = countTransitions(pointA, pointB);
    int trB = countTransitions(pointB, pointC);
    int trC = countTransitions(pointC, pointD);
    int trD = countTransitions(pointD, pointA);

    // The default order D,A,B,C puts side A-B in the middle and stands when A-B has the fewest
    // changes.
    ResultPoint[] cornerPoints = new ResultPoint[4];
    cornerPoints[0] = pointD;
    cornerPoints[1] = pointA;
    cornerPoints[2] = pointB;
    cornerPoints[3] = pointC;

    // trA acts as the running minimum and only a strictly smaller count rotates again, so ties
    // keep the earlier side; e.g. counts A-B 10, B-C 3, C-D 9, D-A 2 give A,B,C,D, then C,D,A,B
    // with D-A in the middle.
    if (trA > trB) {
      cornerPoints[0] = pointA;
      cornerPoints[1] = pointB;
      cornerPoints[2] = pointC;
      cornerPoints[3] = pointD;
      trA = trB;
    }
    if (trA > trC) {
      cornerPoints[0] = pointB;
      cornerPoints[1] = pointC;
      cornerPoints[2] = pointD;
      cornerPoints[3] = pointA;
      trA = trC;
    }
    if (trA > trD) {
      cornerPoints[0] = pointC;
      cornerPoints[1] = pointD;
      cornerPoints[2] = pointA;
      cornerPoints[3] = pointB;
    }

    return cornerPoints;
  }

  /**
   * Either keeps the ordered corners or rotates them one step, writing into and returning the same
   * array it was given.
   */
  private ResultPoint[] orientCorners(ResultPoint[] cornerPoints) {
    ResultPoint pointA = cornerPoints[0];
    ResultPoint pointB = cornerPoints[1];
    ResultPoint pointC = cornerPoints[2];
    ResultPoint pointD = cornerPoints[3];

    // Rotate the corners by one position unless the side near pointA
    // has fewer transitions than the side near pointD.

    int trAD = countTransitions(pointA, pointD) + 1;
    // B and C move towards each other along side B-C by 1/(trAD*4+1) of its length, so the two
    // lines measured next start just inside that side instead of at the corners.
    ResultPoint pointBs = extrapolate(pointB, pointC, trAD * 4);
    ResultPoint pointCs = extrapolate(pointC, pointB, trAD * 4);

    int trs = countTransitions(pointBs, pointA);
    int trc = countTransitions(pointCs, pointD);

    if (trs < trc) {
      cornerPoints[0] = pointA;
      cornerPoints[1] = pointB;
      cornerPoints[2] = pointC;
      cornerPoints[3] = pointD;
    } else {
      cornerPoints[0] = pointB;
      cornerPoints[1] = pointC;
      cornerPoints[2] = pointD;
      cornerPoints[3] = pointA;
    }
    return cornerPoints;
  }

  /**
   * Accepts x from 0 to width-1 and y above 0 up to height-1, fractional values included.
   */
  private boolean isInImage(ResultPoint point) {
    if (point.getX() < 0 || point.getX() > image.getWidth() - 1 ||
        point.getY() <= 0 || point.getY() > image.getHeight() - 1) {
      return false;
    }
    return true;
  }

  /**
   * Moves a point one pixel away from the centre on each axis; a coordinate equal to the centre
   * moves in the positive direction, e.g. (5,5) with centre (5,8) becomes (6,4).
   */
  private static ResultPoint pushOutward(ResultPoint point, float centerX, float centerY) {
    float x = point.getX();
    float y = point.getY();

    if (x < centerX) {
      x -= 1.0f;
    } else {
      x += 1.0f;
    }
    if (y < centerY) {
      y -= 1.0f;
    } else {
      y += 1.0f;
    }

    return new ResultPoint(x, y);
  }

  private static BitMatrix sampleGrid(BitMatrix image,
                                      ResultPoint pointA,
                                      ResultPoint pointB,
                                      ResultPoint pointC,
                                      ResultPoint pointD,
                                      int dimensionX,
                                      int dimensionY) throws NotFoundException {

    GridSampler sampler = GridSampler.getInstance();

    // Maps A, D, C and B onto (0.5,0.5), (dimensionX-0.5,0.5), (dimensionX-0.5,dimensionY-0.5) and
    // (0.5,dimensionY-0.5), so A becomes the top-left cell, D top-right, C bottom-right and B
    // bottom-left; the half-cell offsets place each corner at a cell centre.
    return sampler.sampleGrid(image,
        dimensionX,
        dimensionY,
        0.5f,
        0.5f,
        dimensionX - 0.5f,
        0.5f,
        dimensionX - 0.5f,
        dimensionY - 0.5f,
        0.5f,
        dimensionY - 0.5f,
        pointA.getX(),
        pointA.getY(),
        pointD.getX(),
        pointD.getY(),
        pointC.getX(),
        pointC.getY(),
        pointB.getX(),
        pointB.getY());
  }

  /**
   * Moves a point towards another one.
   *
   * @param pointA Start point, the point to be moved
   * @param pointB Target point, gives the direction
   * @param size   the distance between pointA and pointB is divided by size + 1
   */
  private static ResultPoint extrapolate(ResultPoint pointA, ResultPoint pointB, int size) {
    // Example: from (0,0) towards (10,20) with size 4 the offset is divided by 5, giving (2,4);
    // size 0 returns the target point itself.
    float x = pointB.getX() - pointA.getX();
    float y = pointB.getY() - pointA.getY();

    return new ResultPoint(pointA.getX() + x / (size + 1), pointA.getY() + y / (size + 1));
  }

  /**
   * Estimates the cell counts along two sides, then moves each corner towards its two neighbours
   * by about a quarter of a cell.
   */
  private ResultPoint[] refineCorners(ResultPoint[] cornerPoints) {
    ResultPoint pointA = cornerPoints[0];
    ResultPoint pointB = cornerPoints[1];
    ResultPoint pointC = cornerPoints[2];
    ResultPoint pointD = cornerPoints[3];

    int trAD = countTransitions(pointA, pointD) + 1;
    // As in findCorner, the start points are pulled slightly towards B before counting, here by
    // (changes on C-D + 1)*4 and (changes on A-D + 1)*4 parts.
    ResultPoint pointAs = extrapolate(pointA, pointB, (countTransitions(pointC, pointD) + 1) * 4);
    ResultPoint pointCs = extrapolate(pointC, pointB, trAD * 4);

    int dimA = countTransitions(pointAs, pointD) + 1;
    int dimC = countTransitions(pointCs, pointD) + 1;

    // Make the counts even.

    if ((dimA & 1) == 1) {
      dimA++;
    }

    if ((dimC & 1) == 1) {
      dimC++;
    }

    // Push the corners outwards by 1 pixel, away from the center.

    float centerX = (pointA.getX() + pointB.getX() + pointC.getX() + pointD.getX()) / 4.0f;
    float centerY = (pointA.getY() + pointB.getY() + pointC.getY() + pointD.getY()) / 4.0f;

    pointA = pushOutward(pointA, centerX, centerY);
    pointB = pushOutward(pointB, centerX, centerY);
    pointC = pushOutward(pointC, centerX, centerY);
    pointD = pushOutward(pointD, centerX, centerY);

    // Example: dimC 10 gives shiftC 40, so each corner moves 1/41 of the side towards its
    // neighbour, about a quarter of one of the 10 cells; the outer extrapolate starts from the
    // already shifted point.
    int shiftC = dimC * 4;
    int shiftA = dimA * 4;

    // Get the new corners
    return new ResultPoint[]{
        extrapolate(extrapolate(pointA, pointB, shiftC), pointD, shiftA),
        extrapolate(extrapolate(pointB, pointA, shiftC), pointC, shiftA),
        extrapolate(extrapolate(pointC, pointD, shiftC), pointB, shiftA),
        extrapolate(extrapolate(pointD, pointC, shiftC), pointA, shiftA)};
  }

  /**
   * Counts the transitions, ie. color changes
   */
  private int countTransitions(ResultPoint from, ResultPoint to) {

    // Coordinates are truncated to whole pixels, and only the end row is clamped to the last image
    // row.
    int fromX = (int) from.getX();
    int fromY = (int) from.getY();
    int toX = (int) to.getX();
    int toY = Math.min(image.getHeight() - 1, (int) to.getY());

    // For lines steeper than 45 degrees x and y are swapped so the loop steps one pixel along the
    // longer axis, as in Bresenham's line algorithm; realX and realY swap them back for each read.
    boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);

    if (steep) {
      int temp = fromX;
      fromX = fromY;
      fromY = temp;
      temp = toX;
      toX = toY;
      toY = temp;
    }
    int dx = Math.abs(toX - fromX);
    int dy = Math.abs(toY - fromY);

    int error = -dx / 2;
    int yStep = fromY < toY ? 1 : -1;
    int xStep = fromX < toX ? 1 : -1;

    int transitions = 0;

    boolean first = image.get(steep ? fromY : fromX, steep ? fromX : fromY);
    // The end column toX is never read, and when both ends share the same major coordinate the
    // loop does not run and the count is 0.
    for (int x = fromX, y = fromY; x != toX; x += xStep) {
      int realX = steep ? y : x;
      int realY = steep ? x : y;

      boolean currentVal = image.get(realX, realY);

      // first holds the colour last seen, so a run of set, set, unset, unset, set counts 2
      // changes.
      if (currentVal != first) {
        transitions += 1;
        first = !first;
      }

      error += dy;
      // y moves one step each time the accumulated error turns positive; stopping at toY keeps the
      // walk from passing the end row.
      if (error > 0) {
        if (y == toY) {
          break;
        }
        y += yStep;
        error -= dx;
      }
    }

    return transitions;
  }

  /**
   * Detects the grid in the image and samples it.
   *
   * @return {@link com.google.zxing.common.DetectorResult}
   *         with the sampled bits and the four corner points
   * @throws NotFoundException if the corners cannot be found
   */
  public DetectorResult detect() throws NotFoundException {

    // Order matters: orderCorners and orientCorners fix which index is which before findCorner
    // overwrites index 3, so the detector's own fourth point is discarded.
    ResultPoint[] cornerPoints = rectDetector.detect();
    cornerPoints = orderCorners(cornerPoints);
    cornerPoints = orientCorners(cornerPoints);

    cornerPoints[3] = findCorner(cornerPoints);
    if (cornerPoints[3] == null) {
      throw NotFoundException.getNotFoundInstance();
    }
    cornerPoints = refineCorners(cornerPoints);

    ResultPoint pointA = cornerPoints[0];
    ResultPoint pointB = cornerPoints[1];
    ResultPoint pointC = cornerPoints[2];
    ResultPoint pointD = cornerPoints[3];

    // Cell counts are the colour changes plus one along A-D and C-D of the refined corners, e.g.
    // 11 changes give 12 cells.
    int dimensionX = countTransitions(pointA, pointD) + 1;
    int dimensionY = countTransitions(pointC, pointD) + 1;

    // The dimensions are made even.
    if ((dimensionX & 1) == 1) {
      dimensionX += 1;
    }
    if ((dimensionY & 1) == 1) {
      dimensionY += 1;
    }

    // The test holds when each side is below 1.5 times the other: 12 and 16 give 48 < 96 and 64 <
    // 72, so both become 16, while 10 and 16 fail 64 < 60 and stay as they are.
    if (dimensionX * 4 < dimensionY * 6 && dimensionY * 4 < dimensionX * 6) {
      // Nearly square: use the larger dimension on both sides.
      dimensionX = Math.max(dimensionX, dimensionY);
      dimensionY = dimensionX;
    }

    BitMatrix bits = sampleGrid(image,
        pointA,
        pointB,
        pointC,
        pointD,
        dimensionX, dimensionY);

    // The returned points are the refined corners, not the ones from the rectangle detector.
    return new DetectorResult(bits, new ResultPoint[]{pointA, pointB, pointC, pointD});
  }
}
