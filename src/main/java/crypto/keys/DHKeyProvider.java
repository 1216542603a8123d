/*
 * Extends the standard DH key interface with access to a domain parameter spec.
 */
package crypto.keys;

import javax.crypto.interfaces.DHKey;

public interface DHKeyProvider
    extends DHKey
{
    params.DHDomainParameterSpec getDHParams();
}
