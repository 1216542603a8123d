/*
 * Turns an h_2 into a byte array and back, keeping one extra bit in bit 0 of the array's last
 * byte. compressPoint takes the bytes from point.u().t() and sets or clears that bit from a test
 * built with powTwoPowMinusOne. decompressPoint reads the bit back and rebuilds the second value
 * through modSqrt. It then picks beta or beta.i() by comparing powTwoPowMinusOne(beta) with the
 * value made from the bit. A null from modSqrt becomes IllegalArgumentException.
 */
package ecpoint;

import com.cardinalcommerce.dependencies.internal.bouncycastle.c.a.h_2;

import java.math.BigInteger;
import java.util.Random;

public abstract class ECPointCompression
{

    /**
     * Returns value unchanged when value.r() holds. Otherwise each round draws a random integer
     * below 2^m, with m = value.f(), and runs m − 1 steps; for example, m = 5 gives four steps per
     * round.
     */
    private static com.cardinalcommerce.dependencies.internal.bouncycastle.c.a.e_2 modSqrt(com.cardinalcommerce.dependencies.internal.bouncycastle.c.a.d_2 field, com.cardinalcommerce.dependencies.internal.bouncycastle.c.a.e_2 value)
    {
        if (value.r())
            return value;

        com.cardinalcommerce.dependencies.internal.bouncycastle.c.a.e_2 result = field.b(com.cardinalcommerce.dependencies.internal.bouncycastle.c.a.c_2.a);

        Random rand = new Random();
        int m = value.f();
        com.cardinalcommerce.dependencies.internal.bouncycastle.c.a.e_2 nr;

        do {
            com.cardinalcommerce.dependencies.internal.bouncycastle.c.a.e_2 tmp = field.b(new BigInteger(m, rand));

            com.cardinalcommerce.dependencies.internal.bouncycastle.c.a.e_2 r = value;
            nr = result;
            for (int i = 1; i <= m-1; i++) {
                com.cardinalcommerce.dependencies.internal.bouncycastle.c.a.e_2 r2 = r.m() ;
                nr = nr.m();
                nr = nr.b(r2.j(tmp) );
                r = r2.b(value);
            }

            if (!r.r()) return null;                                        //There is no solution
        } while (nr.m().b(nr).r());        //Retry with a new random element while the candidate is trivial
        return nr;
    }

    private static com.cardinalcommerce.dependencies.internal.bouncycastle.c.a.e_2 powTwoPowMinusOne(com.cardinalcommerce.dependencies.internal.bouncycastle.c.a.e_2 e)
    {
        com.cardinalcommerce.dependencies.internal.bouncycastle.c.a.e_2 p = e;
        // Runs f() − 1 rounds of m() followed by b(e), starting from e; when f() is 1 the loop is
        // skipped and e is returned as is.
        for (int i = 1; i < e.f(); i++)
            p = p.m().b(e);
        return p;
    }

    public static h_2 decompressPoint(com.cardinalcommerce.dependencies.internal.bouncycastle.c.a.d_2 curve, byte[] x)
    {
        // Only bit 0 of the last byte is read, while px is built from all the bytes including that
        // bit. new BigInteger(1, x) reads the bytes as an unsigned big-endian number, so {0x01,
        // 0x03} gives 259 and bit 1. An empty array throws ArrayIndexOutOfBoundsException.
        com.cardinalcommerce.dependencies.internal.bouncycastle.c.a.e_2 yTilde = curve.b(BigInteger.valueOf( x[x.length-1] & 1 ));
        com.cardinalcommerce.dependencies.internal.bouncycastle.c.a.e_2 px = curve.b(new BigInteger(1, x));

        if (!powTwoPowMinusOne(px).equals(curve.z()))
            px = px.i();

        com.cardinalcommerce.dependencies.internal.bouncycastle.c.a.e_2 py = null;
        if (px.r())
            py = curve.A().o();
        else {
            com.cardinalcommerce.dependencies.internal.bouncycastle.c.a.e_2 alpha = px.m().n().j(curve.A()).b(curve.z()).b(px);
            com.cardinalcommerce.dependencies.internal.bouncycastle.c.a.e_2 beta = modSqrt(curve, alpha);
            if (beta != null)
                py = px.j( (!powTwoPowMinusOne(beta).equals(yTilde)) ? beta.i() : beta );
        }
        if (py == null)         throw new IllegalArgumentException("Invalid point compression");

        return curve.h(px.e(), py.e());
    }

    public static byte[] compressPoint(h_2 point)
    {
        point = point.D();
        com.cardinalcommerce.dependencies.internal.bouncycastle.c.a.e_2 px = point.u();
        byte[] x = px.t();
        if (!px.r())
        {
            if (powTwoPowMinusOne(point.v().l(px)).q())
                x[x.length-1] |= 1;
            else
                x[x.length-1] &= 0xFE;
        }
        return x;
    }


}
