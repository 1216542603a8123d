/*
 * Extends PrivateKey and adds nothing, so implementers need only PrivateKey's methods.
 */
package keys;

import java.security.PrivateKey;

public interface PrivateKeyCarrier extends PrivateKey
{
}
