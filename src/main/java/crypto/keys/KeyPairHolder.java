/*
 * A Key that also hands out a separate public key and private key.
 */
package crypto.keys;

import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;

public interface KeyPairHolder
    extends Key
{
    PublicKey getPublicKey();

    PrivateKey getPrivateKey();
}
