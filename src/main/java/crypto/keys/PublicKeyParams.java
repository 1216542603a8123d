/*
 * A public key that exposes a parameter spec and an additional public-parameter object.
 */
package crypto.keys;

import java.security.PublicKey;

public interface PublicKeyParams
    extends KeyProvider, PublicKey
{
    com.cardinalcommerce.dependencies.internal.bouncycastle.c.a.h_2 getPublicParams();
}
