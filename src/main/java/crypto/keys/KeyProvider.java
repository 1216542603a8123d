/*
 * Exposes the parameter spec attached to a key.
 */
package crypto.keys;

public interface KeyProvider
{
    params.KeyParameterSpec getParams();
}
