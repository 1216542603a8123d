/*
 * A DH private key that also exposes domain parameters and restates getX.
 */
package crypto.keys;

import java.math.BigInteger;

import javax.crypto.interfaces.DHPrivateKey;

public interface DHPrivateKeyParams
        extends DHKeyProvider, DHPrivateKey
{
    @Override
    BigInteger getX();
}
