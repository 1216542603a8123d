/*
 * A public key in the Rainbow key family that exposes a public scalar as a BigInteger.
 */
package crypto.keys;

import java.math.BigInteger;
import java.security.PublicKey;

public interface RainbowPublicKeyParams
    extends RainbowKey, PublicKey
{
    BigInteger getPublicScalar();
}
