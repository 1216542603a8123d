/*
 * A public key made of two public keys, each retrievable on its own.
 */
package crypto.keys;

import java.security.PublicKey;

public interface PublicKeyPairs extends PublicKey
{
    PublicKey getFirstPublicKey();
    PublicKey getSecondPublicKey();
}
