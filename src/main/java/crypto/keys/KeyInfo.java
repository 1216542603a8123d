/*
 * Describes a key by its name, description, code and parameter set.
 */
package crypto.keys;

public interface KeyInfo
{
    String getName();

    String getDescription();

    String getCode();

    params.KeyParameterSet getParameters();
}
