/*
 * Extends java.security.Key and adds nothing, so implementers need only Key's methods.
 */
package keys;

import java.security.Key;

public interface KeyMarker extends Key
{
}
