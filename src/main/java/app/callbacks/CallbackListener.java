/*
 * Listener with a no-argument onStart and an onResult that receives a b_2.
 */
package app.callbacks;

public interface CallbackListener {

    void onStart();

    void onResult(com.cardinalcommerce.shared.cs.e.b_2 result);
}
