/*
 * Listener with one onFailure method that is handed an e_2 value.
 */
package app.callbacks;

import com.cardinalcommerce.shared.cs.f.e_2;

public interface ErrorListener
{
    void onFailure(e_2 cardinalResponse);
}
