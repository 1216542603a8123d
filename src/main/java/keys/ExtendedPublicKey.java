/*
 * Combines BaseKey and PublicKey without adding any members of its own.
 */
package keys;

import java.security.PublicKey;

public interface ExtendedPublicKey extends BaseKey, PublicKey
{
}
