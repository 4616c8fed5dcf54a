/*
 * Adapts a Function1 to a LiveData Observer, so that each value emitted to onChanged is passed to
 * the wrapped function unchanged. The type field only decides which screen class's INIT_FLAG is
 * read before the call. Every branch, including default, checks the function for null and then
 * invokes it with the same argument, so all types forward values the same way. The function's
 * return value is discarded, because onChanged returns nothing.
 */
package app.handlers;

import androidx.lifecycle.Observer;

import app.billing2.BillingPointsFragment;
import app.billing2.HomeFragment;
import app.billing2.OrdersFragment;
import app.billing2.PointsFragment;
import checks.CheckUtilsKt;
import kotlin.jvm.functions.Function1;

import com.priverex.boost.activity.AmazonCategoryActivity;
import com.priverex.boost.activity.AmazonProductActivity;
import com.priverex.boost.activity.HashTagGeneratorActivity;
import com.priverex.boost.activity.HomeActivity;
import com.priverex.boost.activity.LoginActivity;
import com.priverex.boost.activity.PlaceOrderActivity;
import com.priverex.boost.activity.SplashScreenActivity;

public final class CallbackObserver implements Observer {

    // Selects which screen this observer was created for.
    public final int type;
    /**
     * Receives every value this observer is notified with. It must be non-null, because each
     * branch rejects a null callback before calling it.
     */
    public final Function1 callback;

    /**
     * Any int is accepted for type. Negative values and values above 19 fall through to the
     * default branch.
     */
    public CallbackObserver(Function1 function, int type) {
        this.type = type;
        this.callback = function;
    }

    @Override
    public final void onChanged(Object obj) {
        int initFlag;
        Function1 function = this.callback;
        // Type selects whose INIT_FLAG is read: 0 and 1 AmazonCategoryActivity, 2
        // AmazonProductActivity, 3 HashTagGeneratorActivity, 4 to 8 HomeActivity, 9 LoginActivity,
        // 10 and 11 PlaceOrderActivity, 12 to 14 SplashScreenActivity, 15 BillingPointsFragment,
        // 16 HomeFragment, 17 and 18 OrdersFragment, and 19 and everything else PointsFragment.
        switch (this.type) {
            case 0:
                initFlag = AmazonCategoryActivity.INIT_FLAG;
                // A null callback is rejected here, before invoke is reached. The same check is
                // repeated in every branch below.
                CheckUtilsKt.checkNotNullParameter(function, "$tmp0");
                // The argument is passed on as received, including null, and whatever the function
                // returns is ignored.
                function.invoke(obj);
                return;
            case 1:
                initFlag = AmazonCategoryActivity.INIT_FLAG;
                CheckUtilsKt.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 2:
                // From here on, each branch differs from the first case only in which class's
                // INIT_FLAG it reads. The forwarding steps are identical.
                initFlag = AmazonProductActivity.INIT_FLAG;
                CheckUtilsKt.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 3:
                initFlag = HashTagGeneratorActivity.INIT_FLAG;
                CheckUtilsKt.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 4:
                initFlag = HomeActivity.INIT_FLAG;
                CheckUtilsKt.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 5:
                initFlag = HomeActivity.INIT_FLAG;
                CheckUtilsKt.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 6:
                initFlag = HomeActivity.INIT_FLAG;
                CheckUtilsKt.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 7:
                initFlag = HomeActivity.INIT_FLAG;
                CheckUtilsKt.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 8:
                initFlag = HomeActivity.INIT_FLAG;
                CheckUtilsKt.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 9:
                initFlag = LoginActivity.INIT_FLAG;
                CheckUtilsKt.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 10:
                initFlag = PlaceOrderActivity.INIT_FLAG;
                CheckUtilsKt.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 11:
                initFlag = PlaceOrderActivity.INIT_FLAG;
                CheckUtilsKt.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 12:
                initFlag = SplashScreenActivity.INIT_FLAG;
                CheckUtilsKt.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 13:
                initFlag = SplashScreenActivity.INIT_FLAG;
                CheckUtilsKt.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 14:
                initFlag = SplashScreenActivity.INIT_FLAG;
                CheckUtilsKt.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 15:
                initFlag = BillingPointsFragment.INIT_FLAG;
                CheckUtilsKt.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 16:
                initFlag = HomeFragment.INIT_FLAG;
                CheckUtilsKt.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 17:
                initFlag = OrdersFragment.INIT_FLAG;
                CheckUtilsKt.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 18:
                initFlag = OrdersFragment.INIT_FLAG;
                CheckUtilsKt.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 19:
                initFlag = PointsFragment.INIT_FLAG;
                CheckUtilsKt.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            // Default covers negative types and types of 20 or more, and reuses the PointsFragment
            // flag.
            default:
                initFlag = PointsFragment.INIT_FLAG;
                CheckUtilsKt.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
        }
    }
}
