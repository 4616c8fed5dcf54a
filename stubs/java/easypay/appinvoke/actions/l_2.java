/*
 * Stand-in for the Paytm EasyPay SDK's internal assist handler l_2: h is the assist fragment it
 * shows (null when none).
 */
package easypay.appinvoke.actions;

import androidx.fragment.app.Fragment;

public class l_2 {
    public Fragment h;
}
