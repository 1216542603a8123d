/*
 * Adds no members; it only extends java.security.Key, and both extended key interfaces build on
 * it.
 */
package keys;

import java.security.Key;

public interface BaseKey extends Key
{
}
