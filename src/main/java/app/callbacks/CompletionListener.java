/*
 * Listener with a single onResult method that receives a b_2 value.
 */
package app.callbacks;

public interface CompletionListener
{
    void onResult(com.cardinalcommerce.shared.cs.e.b_2 result);

}
