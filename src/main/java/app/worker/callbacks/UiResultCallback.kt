/*
 * One callback class whose integer type chooses among unrelated jobs: completing a worker future
 * when its job ends, reacting to loading, success and failure results for several screens, filling
 * the billing product list, formatting a collection element, cutting a substring, and flagging
 * cache journal errors. The context field holds the object each job acts on and is cast to that
 * job's receiver, so type and context must be paired correctly when the callback is built. Most
 * screen cases follow one pattern. An EmptyValue result shows a progress dialog, shimmer or
 * loading flag, and the ObjectValue and TextValue results take it down again and update the
 * screen. This pattern works only when loading is reported before the outcome.
 */
package app.worker.callbacks

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.billing2.BillingPointsFragment
import app.billing2.HomeFragment
import app.billing2.OrdersFragment
import app.handlers.DismissClickListener
import app.handlers.SplashDialogClickListener
import app.result.AppStore
import app.result.EmptyValue
import app.result.ObjectValue
import app.result.TaggedValue
import app.result.TextValue
import app.util.AppUtils
import com.android.billingclient.api.ProductDetails
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.priverex.boost.activity.AmazonProductActivity
import com.priverex.boost.activity.HashTagGeneratorActivity
import com.priverex.boost.activity.LoginActivity
import com.priverex.boost.activity.SplashScreenActivity
import com.priverex.boost.model.AllInOneAppConfig
import com.priverex.boost.model.AppConfigResponse
import com.priverex.boost.model.IGHashTagResponse
import com.priverex.boost.model.OrdersResponse
import com.priverex.boost.model.PanelServices
import com.priverex.boost.model.StatusResponse
import com.priverex.boost.model.UserResponse
import com.priverex.boost.payload.CategorisedServices
import com.priverex.boost.payload.ParentCategorisedServices
import com.priverex.boost.utility.MainApplication
import java.util.concurrent.CancellationException
import tube.boost.social.media.R

/**
 * Callback shared by several screens and helpers; [type] selects which one it serves
 * and [context] is the object it works on.
 */
class UiResultCallback(context: Any, private val type: Int) : (Any?) -> Any? {

    /**
     * Kept as Any and cast in each branch, so a mismatched pairing fails with ClassCastException
     * when the branch runs, not when the callback is constructed.
     */
    val context: Any

    init {
        this.context = context
    }

    /**
     * What p1 holds depends on type: a Throwable or null for 0, a TaggedValue for the screen
     * cases, a product list for 5, any element for 9 and an IntRange for 10; only 9 and 10 return
     * a value other than Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (type) {
            // Completion handler for the job running the worker: null means a normal end,
            // cancellation is passed on as a cancel, and any other failure becomes an exception on
            // the future.
            0 -> {
                val error = p1 as Throwable?
                if (error == null) {
                    val holder = context as FutureHolder
                    // On a normal end the work must already have completed the future; otherwise
                    // require throws IllegalArgumentException with this message.
                    require(holder.future.isDone) { "Failed requirement." }
                } else if (error is CancellationException) {
                    val holder = context as FutureHolder
                    // The java.util.concurrent CancellationException is the same class coroutine
                    // cancellation uses on the JVM, so a cancelled job leaves the future cancelled
                    // rather than failed.
                    holder.future.cancel(true)
                } else {
                    val futureHolder = context as FutureHolder
                    val completer = futureHolder.future

                    // Unwraps one level only: a RuntimeException wrapping an IOException completes
                    // the future with the IOException, while an exception with no cause is passed
                    // on as is.
                    val cause = error.cause ?: error
                    completer.setException(cause)
                }
                return Unit
            }
            // p1 is a TaggedValue here: EmptyValue marks the start of a call, ObjectValue carries
            // the payload in value and TextValue carries a message in tag; a null p1 matches none
            // of the checks and just returns Unit. Type 8 is handled by the inner else.
            1, 2, 3, 4, 6, 7, 8 -> {
                val result = p1 as TaggedValue?
                when (type) {
                    // Product list activity: the new list replaces the adapter contents only when
                    // the adapter exists and AppUtils reports a network; a null list is ignored,
                    // though the dialog is still dismissed.
                    1 -> {

                        if (result is ObjectValue) {
                            AppUtils.dismissProgressDialog()
                            val activity = context as AmazonProductActivity
                            // Only the ArrayList class is checked at runtime; element types are
                            // erased and not verified here.
                            val products = result.value as ArrayList<Any>?
                            if (products != null) {
                                if (activity.adapter != null) {
                                    if (AppUtils.isNetworkAvailable()) {
                                        activity.adapter.updateList(products)
                                    }
                                }
                            }

                        } else if (result is TextValue) {
                            // Any exception from checking or dismissing the dialog is swallowed so
                            // that the toast below still shows.
                            try {
                                val progressDialog = AppUtils.progressDialog
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss()
                                }
                            } catch (e: Exception) {
                            }
                            Toast.makeText(context as AmazonProductActivity, result.tag, Toast.LENGTH_SHORT).show()

                        } else if (result is EmptyValue) {
                            // Shows the shared progress dialog that the success and failure
                            // branches later close.
                            AppUtils.showProgressDialog(context as AmazonProductActivity)
                        }
                        return Unit
                    }
                    2 -> {

                        // The dialog closes before the payload is read, so it closes even when the
                        // payload is null.
                        if (result is ObjectValue) {
                            try {
                                val progressDialog = AppUtils.progressDialog
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss()
                                }
                            } catch (e: Exception) {
                            }
                            val resObj: IGHashTagResponse? = result.value as IGHashTagResponse?
                            if (resObj != null) {
                                val hashAct = context as HashTagGeneratorActivity
                                // The adapter takes the results list of the response as its
                                // hashtags.
                                hashAct.mAdapter.setHashtags(resObj.results)
                            }
                            return Unit
                        } else if (result is TextValue) {
                            // A failure in this case only closes the dialog; no message is shown.
                            try {
                                val progressDialog = AppUtils.progressDialog
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss()
                                }
                            } catch (e: Exception) {
                            }
                        } else if (result is EmptyValue) {
                            AppUtils.showProgressDialog(context as HashTagGeneratorActivity)
                        }
                        return Unit
                    }
                    // Login: a response with a JWT token saves it, logs a LOGIN_SUCCESS analytics
                    // event and hands the current auth user to the activity; a null payload or
                    // missing token only closes the dialog.
                    3 -> {

                        if (result is ObjectValue) {
                            AppUtils.dismissProgressDialog()
                            val res = result.value as UserResponse?
                            if (res != null) {
                                val activity = context as LoginActivity
                                val token = res.jwtToken
                                if (token != null) {
                                    // The token is saved before onLoginSuccess runs, so code
                                    // started from there can already read it.
                                    AppUtils.saveToken(token)
                                    FirebaseAnalytics.getInstance(MainApplication.getMyApp())
                                        .logEvent("LOGIN_SUCCESS", null)
                                    val currentUser = activity.mAuth.currentUser
                                    activity.onLoginSuccess(currentUser)
                                }
                                return Unit
                            }
                            return Unit
                        } else if (result is TextValue) {
                            try {
                                val progressDialog = AppUtils.progressDialog
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss()
                                }
                            } catch (e: Exception) {
                            }
                            // The failure message is in the tag of the TextValue.
                            Toast.makeText(context as LoginActivity, result.tag, Toast.LENGTH_SHORT).show()
                        } else if (result is EmptyValue) {
                            AppUtils.showProgressDialog(context as LoginActivity)
                        }
                        return Unit
                    }
                    // Splash config: maintenance shows a blocking dialog, a forced-upgrade listing
                    // of this build shows a blocking update dialog, and otherwise the user goes
                    // straight to the main screen or to login.
                    4 -> {

                        if (result is ObjectValue) {
                            val res = result.value as AppConfigResponse?
                            if (res != null) {
                                val activity = context as SplashScreenActivity
                                // Stored before any branch, so later cases such as the home
                                // services case can read the config from AppStore.
                                AppStore.appConfigResponse = res
                                val builder: AlertDialog.Builder
                                // Maintenance is checked first and takes precedence over the
                                // upgrade check.
                                if (res.systemStatus.underMaintenance) {
                                    val title = activity.getString(R.string.under_maintenance)
                                    val msg: String = res.systemStatus.underMaintenanceMsg
                                    val positiveButtonText = activity.getString(R.string.ok)
                                    builder = AlertDialog.Builder(activity)
                                    builder.setTitle(title)
                                    builder.setMessage(msg)
                                    // The button is added only for a non-empty label; the second
                                    // listener argument tells the maintenance dialog (0) apart
                                    // from the update dialog (1).
                                    if (!TextUtils.isEmpty(positiveButtonText)) builder.setPositiveButton(
                                        positiveButtonText,
                                        SplashDialogClickListener(activity, 0)
                                    )
                                } else {
                                    // Versions listed here must update before going on
                                    if (!res.forceUpgradeAppVersions.split(",")
                                            .contains("5.0.13")
                                    ) {
                                        // Reached only when the version string in the check is
                                        // absent from the comma-split list; split does not trim,
                                        // so "a, b" yields "a" and " b", and an entry with a space
                                        // after the comma never matches.
                                        if (activity.mAuth.currentUser != null) {
                                            activity.openMainScreen()
                                        } else {
                                            activity.startActivity(
                                                Intent(
                                                    activity,
                                                    LoginActivity::class.java
                                                )
                                            )
                                        }
                                        // The splash finishes on either path, whether the main
                                        // screen or the login screen was opened.
                                        activity.finish()
                                        return Unit
                                    }
                                    // The update dialog uses fixed string resources and does not
                                    // show any message from the server.
                                    val title = activity.getString(R.string.new_version_available)
                                    val msg: String = activity.getString(R.string.app_update_msg)
                                    val positiveButtonText = activity.getString(R.string.update)
                                    builder = AlertDialog.Builder(activity)
                                    builder.setTitle(title)
                                    builder.setMessage(msg)
                                    if (!TextUtils.isEmpty(positiveButtonText)) builder.setPositiveButton(
                                        positiveButtonText,
                                        SplashDialogClickListener(activity, 1)
                                    )
                                }
                                // Not cancelable, so back presses and outside taps do not close
                                // it; it stays until its button is pressed.
                                builder.setCancelable(false)
                                builder.show()
                            }
                            return Unit
                        } else if (result is TextValue) {
                            // A failure only shows a toast; the splash stays with no dialog and no
                            // navigation.
                            val msg = result.tag
                            Toast.makeText(context as SplashScreenActivity, msg, Toast.LENGTH_SHORT).show()
                        } else
                            if (result is EmptyValue) {
                                // Nothing is shown while the config loads.
                                return Unit
                            }
                        return Unit
                    }
                    // Home services: the raw list is cached as JSON, services are grouped by
                    // category, categories are grouped by parent category, and then the timeline
                    // is rebuilt.
                    6 -> {

                        if (result is ObjectValue) {
                            val homeFragment = context as HomeFragment
                            // The shimmer is hidden before the null check, so it also hides when
                            // the payload is null.
                            homeFragment.setShimmerVisible(false)
                            val res = result.value as List<PanelServices>?
                            if (res != null) {
                                // Written with apply, which saves asynchronously; services_json
                                // holds the whole list in Gson's serialised form.
                                val gson = Gson()
                                val json = gson.toJson(res)
                                val sharedPref =
                                    MainApplication.getMyApp().getSharedPreferences(
                                        "AppSharedPrefs",
                                        Context.MODE_PRIVATE
                                    )
                                val editor = sharedPref.edit()
                                editor.putString("services_json", json)
                                editor.apply()
                                // Groups by category equality in first-seen order: services A(x),
                                // B(y), C(x) give [x: A, C] and [y: B], and each group keeps the
                                // parent category of its first service.
                                val categorisedList = ArrayList<CategorisedServices>()
                                for (service in res) {
                                    var added = false
                                    for (cat in categorisedList) {
                                        if (cat.category == service.category) {
                                            // A new group is created only when no existing group
                                            // matched, so categories are unique and each service
                                            // lands in exactly one group.
                                            if (added) continue
                                            cat.servicesList.add(service)
                                            added = true
                                        }
                                    }
                                    if (!added) {
                                        val list = ArrayList<PanelServices>()
                                        list.add(service)
                                        val category = service.category
                                        val parentCategory = service.parentCategory
                                        categorisedList.add(
                                            CategorisedServices(
                                                category,
                                                parentCategory,
                                                list
                                            )
                                        )
                                    }
                                }
                                // The same grouping one level up: categories x and y that share
                                // parent P become a single P entry holding [x, y], in the order
                                // the categories were first seen.
                                val parentCategorisedList = ArrayList<ParentCategorisedServices>()
                                for (cat in categorisedList) {
                                    var added = false
                                    for (pCat in parentCategorisedList) {
                                        if (pCat.parentCategory == cat.parentCategory) {
                                            if (added) continue
                                            pCat.servicesList.add(cat)
                                            added = true
                                        }
                                    }
                                    if (!added) {
                                        val list = ArrayList<CategorisedServices>()
                                        list.add(cat)
                                        parentCategorisedList.add(
                                            ParentCategorisedServices(
                                                cat.parentCategory, list
                                            )
                                        )
                                    }
                                }
                                // A view created again gets the kept list and then the new one: the
                                // sections of an earlier list go, the app demo card stays.
                                homeFragment.timelineList.retainAll { it is com.priverex.boost.model.AppDemo }
                                // Without a stored config, neither the Services section nor the
                                // featured services are added, yet the adapter below is still
                                // refreshed from whatever timelineList keeps.
                                if (AppStore.appConfigResponse != null) {
                                    val allInOneAppConfig: AllInOneAppConfig =
                                        AppStore.appConfigResponse.allInOneAppConfig
                                    // With the parent section enabled and on top, the Services
                                    // header and list are added before addFeaturedServices is
                                    // called; otherwise that call runs first and the section
                                    // follows only if it is enabled.
                                    if (allInOneAppConfig.isParentServiceEnabled && allInOneAppConfig.isParentServiceOnTop) {
                                        homeFragment.timelineList.add("Services")
                                        homeFragment.timelineList.add(parentCategorisedList)
                                        homeFragment.addFeaturedServices(
                                            parentCategorisedList,
                                            allInOneAppConfig.featuredServices
                                        )
                                    } else {
                                        homeFragment.addFeaturedServices(
                                            parentCategorisedList,
                                            allInOneAppConfig.featuredServices
                                        )
                                        if (allInOneAppConfig.isParentServiceEnabled) {
                                            homeFragment.timelineList.add("Services")
                                            homeFragment.timelineList.add(parentCategorisedList)
                                        }
                                    }
                                }
                                // The adapter's items are cleared and refilled from timelineList,
                                // and then the whole list is redrawn.
                                val adapter = homeFragment.adapter
                                adapter.timelineItems.clear()
                                adapter.timelineItems.addAll(homeFragment.timelineList)
                                adapter.notifyDataSetChanged()
                            }
                            return Unit
                        } else if (result is TextValue) {
                            val message = result.tag
                            val homeFragment = context as HomeFragment
                            // The shimmer also goes off on failure, before the toast shows the tag
                            // message.
                            homeFragment.setShimmerVisible(false)
                            Toast.makeText(
                                homeFragment.context,
                                message,
                                Toast.LENGTH_SHORT
                            ).show()
                        } else if (result is EmptyValue) {
                            val homeFragment = context as HomeFragment
                            // The shimmer placeholder shows while the services load.
                            homeFragment.setShimmerVisible(true)
                        }
                        return Unit
                    }
                    // Status result: the server message is shown in a dialog with only an OK
                    // button.
                    7 -> {

                        if (result is ObjectValue) {
                            // The progress dialog is dismissed first, so it closes even when the
                            // payload is null.
                            AppUtils.dismissProgressDialog()
                            val status: StatusResponse? = result.value as StatusResponse?
                            if (status != null) {
                                val message: String = status.message
                                val positiveButtonText: String? =
                                    (context as Context).getString(R.string.ok)

                                val positiveListener: DialogInterface.OnClickListener =
                                    DismissClickListener(2)
                                // These stay null, so the TextUtils check below adds no negative
                                // button and setTitle gets null.
                                val negativeButtonText: String? = null
                                val negativeListener: DialogInterface.OnClickListener? = null
                                val title: String? = null


                                val builder: AlertDialog.Builder =
                                    AlertDialog.Builder(context as Context)
                                builder.setTitle(title)
                                builder.setMessage(message)
                                if (!TextUtils.isEmpty(positiveButtonText)
                                ) builder.setPositiveButton(
                                    positiveButtonText,
                                    positiveListener
                                )
                                if (!TextUtils.isEmpty(negativeButtonText)) builder.setNegativeButton(
                                    negativeButtonText,
                                    negativeListener
                                )
                                // Not cancelable; the dialog stays until OK is pressed.
                                builder.setCancelable(false)
                                builder.show()
                                return Unit
                            }
                            return Unit
                        } else if (result is TextValue) {
                            try {
                                val progressDialog = AppUtils.progressDialog
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss()
                                }
                            } catch (e: Exception) {
                            }
                        } else if (result is EmptyValue) {

                            // Here context is used as a plain Context, so any Activity can serve
                            // this case.
                            AppUtils.showProgressDialog(context as Context)
                        }
                        return Unit
                    }
                    else -> {

                        // Orders paging (type 8 and any other type in this group): the loading
                        // state is cleared first, then an empty first page switches to the
                        // empty-state view; otherwise the list is shown and the page is appended.
                        if (result is ObjectValue) {
                            val ordersFragment = context as OrdersFragment
                            ordersFragment.showLoading(false)
                            // isOrdersLoading is set to true on EmptyValue and false on either
                            // outcome, so it is false again once a page ends either way.
                            ordersFragment.isOrdersLoading = false

                            val ordersResponse = result.value as OrdersResponse?
                            if (ordersResponse != null) {
                                val binding = ordersFragment.binding

                                // First page came back without orders: show the empty state
                                if (ordersFragment.viewModel.ordersFetched == 1 && ordersResponse.ordersList
                                        .isEmpty()
                                ) {
                                    // This applies only when ordersFetched equals 1; an empty
                                    // response at any other count goes to the else branch and
                                    // appends nothing.
                                    binding.rvViewOrders.visibility = View.GONE
                                    binding.noItemsLayout.root.visibility = View.VISIBLE
                                    if (ordersFragment.context != null)
                                        // The image loads only while the fragment has a context;
                                        // Glide.with(fragment) ties the request to the fragment's
                                        // lifecycle.
                                        Glide.with(ordersFragment)
                                            .load("https://i.ibb.co/ZXD9gYM/Group.png")
                                            .into(
                                                binding.noItemsLayout.emptyImage
                                            )

                                } else {
                                    // Otherwise bring the list back if the empty state is showing
                                    if (binding.rvViewOrders.visibility != View.VISIBLE && binding.noItemsLayout.root.visibility == View.VISIBLE) {
                                        // Both views switch only when the list is hidden and the
                                        // empty state is showing, so an ordinary next page changes
                                        // nothing here.
                                        binding.rvViewOrders.visibility = View.VISIBLE
                                        binding.noItemsLayout.root.visibility = View.GONE
                                    }
                                }



                                // isLastPage is stored before the adapter call and passed into it;
                                // with a null adapter it is still updated, but needsRefresh is not
                                // set.
                                ordersFragment.isLastPage = ordersResponse.lastPage
                                val adapter = ordersFragment.adapter
                                if (adapter != null) {
                                    adapter.addOrders(ordersResponse.ordersList, ordersFragment.isLastPage)
                                    ordersFragment.needsRefresh = true
                                }
                                return Unit
                            }
                            return Unit
                        } else if (result is TextValue) {
                            val ordersFragment = context as OrdersFragment
                            ordersFragment.showLoading(false)
                            ordersFragment.isOrdersLoading = false
                            // The toast is skipped when the fragment has no context.
                            if (ordersFragment.context != null) Toast.makeText(
                                ordersFragment.context,
                                result.tag,
                                Toast.LENGTH_SHORT
                            ).show()
                        } else if (result is EmptyValue) {
                            val ordersFragment = context as OrdersFragment
                            ordersFragment.showLoading(true)
                            ordersFragment.isOrdersLoading = true
                        }
                        return Unit
                    }
                } // When End
            }
            // Billing products: a null or empty list leaves the shimmer showing and the adapter
            // unchanged.
            5 -> {

                val productDetails = p1 as List<ProductDetails>?

                if (productDetails != null && productDetails.isNotEmpty()) {
                    val fragment = context as BillingPointsFragment
                    val adapter = fragment.adapter
                    // The delivered list must be an ArrayList at runtime, or this cast throws
                    // ClassCastException.
                    adapter.setProducts(productDetails as ArrayList<ProductDetails>)

                    fragment.setShimmerVisible(false)
                    return Unit
                }
                return Unit
            }
            9 -> {
                if (p1 === context) {
                    return "(this Collection)"
                }
                return p1.toString()
            }
            // context is the text and p1 a range with an inclusive end: 0..2 on "hello" gives
            // "hel", and a range past the end throws.
            10 -> return (context as CharSequence).substring(p1 as IntRange)

            else -> {

                // Every type not handled above, such as 11, marks the cache state as having
                // journal errors.
                val cache = context as cache.DiskLruCacheState
                cache.hasJournalErrors = true
                return Unit
            }
        }
        return Unit
    }
}
