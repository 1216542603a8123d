package app.keys;

import com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.bf;
import com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.c_2;
import com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.g_2;
import com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.h0_2;
import com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.o0_2;
import com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.o_2;
import com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.q1_2;
import com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.r1_2;
import com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.t_2;
import com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.u_2;
import com.cardinalcommerce.dependencies.internal.bouncycastle.util.a_2;

import java.math.BigInteger;

/**
 * Holds a parameter number, four byte values and an optional fifth; i() writes them in the layout
 * the private constructor reads.
 */
public class KeyContainer
    extends o_2
{
    private final int paramSet;
    private final byte[] firstValue;
    private final byte[] secondValue;
    private final byte[] thirdValue;
    private final byte[] fourthValue;
    private final byte[] optionalValue;

    public KeyContainer(int param, byte[] comp1, byte[] comp2, byte[] comp3, byte[] comp4, byte[] optional)
    {
        paramSet = param;
        firstValue = a_2.x(comp1);
        secondValue = a_2.x(comp2);
        thirdValue = a_2.x(comp3);
        fourthValue = a_2.x(comp4);
        optionalValue = a_2.x(optional);
    }

    /**
     * The same object is returned when it is already a KeyContainer, and null gives null. Any
     * other input is parsed, and parsing errors propagate to the caller.
     */
    public static KeyContainer getInstance(Object obj)
    {
        if (obj instanceof KeyContainer)
        {
            return (KeyContainer)obj;
        }
        else if (obj != null)
        {
            return new KeyContainer(u_2.q(obj));
        }
        return null;
    }

    // Layout: version 0, inner sequence (param + four values), optional tagged [0] value.
    private KeyContainer(u_2 sequence)
    {
        // Element 0 must be version 0; any other version is rejected before the size check.
        if (!(q1_2.o(sequence.n(0)).q().equals(BigInteger.valueOf(0l))))
        {
            throw new IllegalArgumentException("unknown version of sequence");
        }
        // Two elements means no optional value and three means it is present; any other count is
        // rejected.
        if (sequence.t() != 2 && sequence.t() != 3)
        {
            throw new IllegalArgumentException("key sequence wrong size");
        }

        u_2 s = u_2.q(sequence.n(1));
        // Inner positions 0 to 4 hold the parameter, then the four values in field order, matching
        // i().
        paramSet = q1_2.o(s.n(0)).q().intValue();
        firstValue = a_2.x(r1_2.o(s.n(1)).p());
        secondValue = a_2.x(r1_2.o(s.n(2)).p());
        thirdValue = a_2.x(r1_2.o(s.n(3)).p());
        fourthValue = a_2.x(r1_2.o(s.n(4)).p());
        // The optional value is read only when a third element exists; otherwise it stays null.
        if (sequence.t() == 3)
        {
            optionalValue = a_2.x(r1_2.n(c_2.o(sequence.n(2)), true).p());
        }
        else
        {
            optionalValue = null;
        }
    }

    public int getParamSet()
    {
        return paramSet;
    }

    public byte[] getFirstValue()
    {

        return a_2.x(firstValue);
    }

    public byte[] getSecondValue()
    {
        return a_2.x(secondValue);
    }

    public byte[] getThirdValue()
    {
        return a_2.x(thirdValue);
    }

    public byte[] getFourthValue()
    {
        return a_2.x(fourthValue);
    }

    public byte[] getOptionalValue()
    {
        return a_2.x(optionalValue);
    }

    @Override
    public t_2 i()
    {
        // The write order here must stay in step with the read order of the private constructor.
        g_2 s = new g_2();
        s.c(new q1_2(0l));
        g_2 deter = new g_2();
        deter.c(new q1_2(paramSet));
        deter.c(new h0_2(firstValue));
        deter.c(new h0_2(secondValue));
        deter.c(new h0_2(thirdValue));
        deter.c(new h0_2(fourthValue));
        s.c(new bf(deter));
        s.c(new o0_2(true, 0, new h0_2(optionalValue)));
        return new bf(s);
    }
}
