/*
 * A private key that carries a parameter spec and exposes one BigInteger scalar.
 */
package crypto.keys;

import java.math.BigInteger;
import java.security.PrivateKey;

public interface ScalarPrivateKey
    extends KeyProvider, PrivateKey
{
    BigInteger getScalar();
}
