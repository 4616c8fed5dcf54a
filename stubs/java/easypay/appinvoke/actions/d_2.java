/*
 * Stand-in for the Paytm EasyPay SDK's internal action handler d_2: g.k is the number of the step
 * it is at (1-based).
 */
package easypay.appinvoke.actions;

public class d_2 {
    public final State g = new State();

    public static final class State {
        public int k;
    }
}
