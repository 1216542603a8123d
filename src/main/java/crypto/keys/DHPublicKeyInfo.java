/*
 * A DH public key that also exposes domain parameters and restates getY.
 */
package crypto.keys;

import java.math.BigInteger;

import javax.crypto.interfaces.DHPublicKey;

public interface DHPublicKeyInfo
    extends DHKeyProvider, DHPublicKey
{
    @Override
    BigInteger getY();
}
