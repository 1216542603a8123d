/*
 * A private key made of two private keys plus an associated public key.
 */
package crypto.keys;

import java.security.PrivateKey;
import java.security.PublicKey;

public interface PrivateKeyPairs extends PrivateKey
{
    PrivateKey getFirstPrivateKey();
    PrivateKey getSecondPrivateKey();
    PublicKey getPublicKey();
}
