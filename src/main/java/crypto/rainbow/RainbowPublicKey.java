/*
 * Holds a Rainbow public key as a variable count, two coefficient matrices and a coefficient
 * vector, set once by the constructor or from a RainbowPublicKeySpec. Equality and hashing both
 * cover all four values. getEncoded hands them to KeyEncoder under the rainbow algorithm
 * identifier.
 */
package crypto.rainbow;

import com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.az;

import java.security.PublicKey;

import app.keys.RainbowOids;
import app.keys.RainbowPublicKeyInfo;
import arrayutil.ShortArrays;
import encoding.KeyEncoder;
import spec.RainbowPublicKeySpec;

public class RainbowPublicKey
    implements PublicKey
{
    // the number of variables
    private int numVariables;
    /**
     * These hold the quadratic, singular and scalar coefficients named by the constructor
     * parameters they come from.
     */
    private short[][] matrixA;
    private short[][] matrixB;
    private short[] vectorC;

    /**
     * The first argument becomes numVariables, and the arrays are kept by reference.
     */
    public RainbowPublicKey(int docLength, short[][] coeffQuadratic,
                            short[][] coeffSingular, short[] coeffScalar)
    {
        numVariables = docLength;
        matrixA = coeffQuadratic;
        matrixB = coeffSingular;
        vectorC = coeffScalar;
    }

    public RainbowPublicKey(RainbowPublicKeySpec pubKey)
    {
        this(pubKey.getNumVariables(), pubKey.getCoeffQuadratic(),
            pubKey.getCoeffSingular(), pubKey.getCoeffScalar());
    }


    public int getNumVariables() {
        return numVariables;
    }

    public short[][] getMatrixA() {
        return matrixA;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null || !(other instanceof RainbowPublicKey)) {
            return false;
        }
        RainbowPublicKey otherKey = (RainbowPublicKey) other;

        // Two keys are equal only when the variable count matches and all three coefficient arrays
        // match through ShortArrays.
        return numVariables == otherKey.getNumVariables()
                && ShortArrays.equalsMatrix(matrixA,
                otherKey.getMatrixA())
                && ShortArrays.equalsMatrix(matrixB, otherKey
                .getMatrixB())
                && ShortArrays.equalsVector(vectorC, otherKey.getVectorC());
    }

    public short[][] getMatrixB() {
        // Builds a new outer array and fills each row from a_2.B applied to the matching row of
        // matrixB, whereas getMatrixA returns the field itself.
        short[][] res = new short[matrixB.length][];
        for (int i = 0; i != res.length; i++) {
            res[i] = com.cardinalcommerce.dependencies.internal.bouncycastle.util.a_2.B(matrixB[i]);
        }
        return res;
    }

    public short[] getVectorC() {
        return com.cardinalcommerce.dependencies.internal.bouncycastle.util.a_2.B(vectorC);
    }

    @Override
    public final String getAlgorithm()
    {
        return "Rainbow";
    }

    @Override
    public byte[] getEncoded()
    {
        // Packs the count and the three coefficient arrays into the info object that the encoder
        // receives.
        RainbowPublicKeyInfo publicKeyInfo = new RainbowPublicKeyInfo(numVariables, matrixA, matrixB, vectorC);
        return KeyEncoder.encode(new com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.x509.b_2(RainbowOids.rainbow, az.a), publicKeyInfo);
    }


    @Override
    public String getFormat() {
        return "X.509";
    }

    @Override
    public int hashCode() {
        // Starts from numVariables and multiplies by 37 before each addition; with 3 variables,
        // the first step gives 111 plus the value for matrixA.
        int result = numVariables;
        result = result * 37 + com.cardinalcommerce.dependencies.internal.bouncycastle.util.a_2.h(matrixA);
        result = result * 37 + com.cardinalcommerce.dependencies.internal.bouncycastle.util.a_2.h(matrixB);
        result = result * 37 + com.cardinalcommerce.dependencies.internal.bouncycastle.util.a_2.g(vectorC);
        return result;
    }
}
