/*
 * A private key in the Rainbow key family that exposes a private scalar as a BigInteger.
 */
package crypto.keys;

import java.math.BigInteger;
import java.security.PrivateKey;

public interface RainbowPrivateKeyParams
    extends RainbowKey, PrivateKey
{
    BigInteger getPrivateScalar();
}
