/*
 * Holds two byte arrays and converts them to and from an encoded sequence whose first element is a
 * version number. The private constructor reads a u_2 by index and rejects any version other than
 * 0. i() writes version 0 followed by the two values, so the version it emits matches the one the
 * parser requires. getInstance returns null for null input and returns an existing KeyPairBlob as
 * is rather than parsing it.
 */
package app.keys;

import com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.bf;
import com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.g_2;
import com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.h0_2;
import com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.o_2;
import com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.q1_2;
import com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.r1_2;
import com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.t_2;
import com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.u_2;
import com.cardinalcommerce.dependencies.internal.bouncycastle.util.a_2;

import java.math.BigInteger;

public class KeyPairBlob
    extends o_2
{

    private final byte[] firstValue;
    private final byte[] secondValue;

    // Layout: version 0, then the two values.
    private KeyPairBlob(u_2 keyPairBlob)
    {
        // Any version value other than 0 throws IllegalArgumentException before the two values are
        // read.
        if (!(q1_2.o(keyPairBlob.n(0))).q().equals(BigInteger.valueOf(0l)))
        {
            throw new IllegalArgumentException("unknown version of sequence");
        }

        firstValue = a_2.x(r1_2.o(keyPairBlob.n(1)).p());
        secondValue = a_2.x(r1_2.o(keyPairBlob.n(2)).p());
    }

    public KeyPairBlob(byte[] firstValue, byte[] secondValue)
    {
        this.firstValue = a_2.x(firstValue);
        this.secondValue = a_2.x(secondValue);
    }

    public static KeyPairBlob getInstance(Object obj)
    {
        if (obj instanceof KeyPairBlob)
        {
            return (KeyPairBlob)obj;
        }
        else if (obj != null)
        {
            // Any non-null object that is not already a KeyPairBlob is first converted with u_2.q
            // and then parsed by index.
            return new KeyPairBlob(u_2.q(obj));
        }

        return null;
    }

    public byte[] getFirstValue()
    {
        return a_2.x(firstValue);
    }

    public byte[] getSecondValue()
    {
        return a_2.x(secondValue);
    }

    @Override
    public t_2 i()
    {
        g_2 g = new g_2();
        g.c(new q1_2(0l));
        g.c(new h0_2(firstValue));
        g.c(new h0_2(secondValue));

        return new bf(g);
    }
}
