/*
 * Creates SSLEngine instances on demand, with no arguments for the caller to supply.
 */
package ssl;

import javax.net.ssl.SSLEngine;

public interface SslEngineFactory {
    SSLEngine createEngine();
}
