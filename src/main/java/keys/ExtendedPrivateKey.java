/*
 * Combines BaseKey and PrivateKey without adding any members of its own.
 */
package keys;

import java.security.PrivateKey;

public interface ExtendedPrivateKey extends BaseKey, PrivateKey
{

}
