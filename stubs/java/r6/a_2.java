/*
 * Stand-in for the Paytm SDK's internal close-order listener (the copied code names it r6.a_2):
 * closeActivity() ends the payment screen.
 */
package r6;

public interface a_2 {
    void closeActivity();
}
