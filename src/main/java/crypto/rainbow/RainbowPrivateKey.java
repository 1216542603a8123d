/*
 * Holds a Rainbow private key as two matrix-vector pairs, a vinegar index array and a polynomial
 * array, all kept by reference. It is built either directly or from a RainbowPrivateKeySpec.
 * Equality and hashing cover every field, and getEncoded wraps the same data under the rainbow
 * algorithm identifier.
 */
package crypto.rainbow;

import com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.az;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

import app.keys.RainbowOids;
import app.keys.RainbowPrivateKeyInfo;
import arrayutil.ShortArrays;
import equations.Polynomial;
import spec.RainbowPrivateKeySpec;

public class RainbowPrivateKey
    implements PrivateKey
{
    /**
     * The first matrix and vector come from the spec's A1 and b1, and the getters return these
     * arrays themselves.
     */
    private short[][] matrixA;
    private short[] vectorB;
    /**
     * The second pair comes from the spec's A2 and b2.
     */
    private short[][] matrixC;
    private short[] vectorD;
    // the vinegar indices
    private int[] vinegarIndices;
    // the polynomials
    private Polynomial[] polynomials;

    public RainbowPrivateKey(RainbowPrivateKeySpec privKey) {
        this(privKey.getMatrixA1(), privKey.getVectorB1(), privKey
                .getMatrixA2(), privKey.getVectorB2(), privKey
                .getVinegarIndices(), privKey.getPolynomials());
    }

    /**
     * Stores every argument by reference without copying, so later changes to the caller's arrays
     * show in this key.
     */
    public RainbowPrivateKey(short[][] A1, short[] b1, short[][] A2, short[] b2,
            int[] vinegar, Polynomial[] polys) {
        matrixA = A1;
        vectorB = b1;
        matrixC = A2;
        vectorD = b2;
        vinegarIndices = vinegar;
        polynomials = polys;
    }

    // Getters
    public short[][] getMatrixA() {
        return matrixA;
    }

    public short[] getVectorB() {
        return vectorB;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null || !(other instanceof RainbowPrivateKey)) {
            return false;
        }
        RainbowPrivateKey otherKey = (RainbowPrivateKey) other;

        // Compares the four arrays through ShortArrays and the vinegar indices element by element,
        // and keeps the result for the polynomial loop.
        boolean equals = ShortArrays.equalsMatrix(matrixA,
                otherKey.getMatrixA())
                && ShortArrays.equalsMatrix(matrixC, otherKey
                .getMatrixC())
                && ShortArrays.equalsVector(vectorB, otherKey.getVectorB())
                && ShortArrays.equalsVector(vectorD, otherKey.getVectorD())
                && Arrays.equals(vinegarIndices, otherKey.getVinegarIndices());

        // handle polynomials array separately because of possible zero polyonmial.
        if (polynomials.length != otherKey.getPolynomials().length) {
            // Differing lengths end the check early, which also stops the loop below from indexing
            // past the shorter array.
            return false;
        }
        for (int i = polynomials.length - 1; i >= 0; i--) {
            // Each pair is tested even after a mismatch, and &= keeps any earlier false.
            equals &= polynomials[i].equals(otherKey.getPolynomials()[i]);
        }
        return equals;
    }

    public short[] getVectorD() {
        return vectorD;
    }

    public short[][] getMatrixC() {
        return matrixC;
    }

    @Override
    public final String getAlgorithm() {
        return "Rainbow";
    }

    @Override
    public byte[] getEncoded()
    {
        // Bundles all six fields into the info object that forms the key payload.
        RainbowPrivateKeyInfo pki = new RainbowPrivateKeyInfo(
            matrixA, vectorB, matrixC, vectorD, vinegarIndices, polynomials
        );

        byte[] encoded = null;
        try {
            com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.x509.b_2 algID =
                    new com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.x509.b_2(RainbowOids.rainbow, az.a);
            encoded = new com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.pkcs.a_2(algID, pki).c();
        } catch (IOException e)
        {
            // encoding failed, null is returned
        }
        // This stays null when an IOException was thrown, so callers must handle a missing
        // encoding.
        return encoded;
    }


    @Override
    public String getFormat() {
        return "PKCS#8";
    }

    public Polynomial[] getPolynomials() {
        return polynomials;
    }

    @Override
    public int hashCode() {
        // Starts from the polynomial count, then multiplies the running value by 37 before adding
        // each part; with two polynomials, the first step gives 74 plus the value for matrixA.
        int result = polynomials.length;
        result = result * 37 + com.cardinalcommerce.dependencies.internal.bouncycastle.util.a_2.h(matrixA);
        result = result * 37 + com.cardinalcommerce.dependencies.internal.bouncycastle.util.a_2.g(vectorB);
        result = result * 37 + com.cardinalcommerce.dependencies.internal.bouncycastle.util.a_2.h(matrixC);
        result = result * 37 + com.cardinalcommerce.dependencies.internal.bouncycastle.util.a_2.g(vectorD);
        result = result * 37 + com.cardinalcommerce.dependencies.internal.bouncycastle.util.a_2.d(vinegarIndices);
        // Polynomials are folded in from last to first, the same order equals uses.
        for (int i = polynomials.length - 1; i >= 0; i--) {
            result = result * 37 + polynomials[i].hashCode();
        }
        return result;
    }

    public int[] getVinegarIndices() {
        return vinegarIndices;
    }
}
