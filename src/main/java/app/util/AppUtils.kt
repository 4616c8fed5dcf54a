/*
 * Combines three independent groups of helpers behind one abstract class: a curve contract (value,
 * position, slope, path points, bounds) with a factory that picks a concrete curve, app-wide
 * helpers that share one private preferences file, and reflection helpers for generic types. The
 * preferences file links the app helpers: saveToken writes it, getBearerToken reads it and
 * signOutUser wipes it. showProgressDialog and dismissProgressDialog share the single static
 * progressDialog slot. For generics, getSupertypeParameter asks findGenericSupertype for the
 * parameterized supertype, then resolveTypeVariable replaces its type variables with arguments
 * taken from the context type.
 */
package app.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Rect
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.view.Window
import android.widget.Toast
import androidx.core.content.edit
import app.result.AppStore
import com.google.gson.internal.`$Gson$Preconditions`.checkArgument
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.priverex.boost.activity.LoginActivity
import com.priverex.boost.utility.MainApplication
import interpolation.ConstantInterpolator
import logging.LogUtils
import interpolation.LinearInterpolator
import interpolation.MonotonicSpline
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Arrays
import java.util.HashSet
import java.util.NoSuchElementException
import tube.boost.social.media.R
import types.GenericArrayTypeImpl
import types.ParameterizedTypeImpl
import types.WildcardTypeImpl

abstract class AppUtils {

    abstract fun interpolate(time: Double): Double

    /**
     * Returns Unit, so implementations can only deliver the position by writing into the array the
     * caller passes in; getPositionFloat and getSlope follow the same pattern.
     */
    abstract fun getPosition(time: Double, position: DoubleArray)

    abstract fun getPositionFloat(time: Double, p: FloatArray)

    abstract fun getCurveValue(time: Double): Double

    abstract fun getSlope(time: Double, slope: DoubleArray)

    abstract fun getPathPoints(): DoubleArray

    abstract fun getBounds(): Rect

    /**
     * Both hooks default to doing nothing, so subclasses override only the ones they need.
     */
    open fun onSetupDefaults() {}

    open fun onAttachFab(fab: FloatingActionButton) {}

    companion object {
        /**
         * Attribute id arrays for styled-attribute lookups; the position of each id here is the
         * index used to read it back from a TypedArray obtained with the array.
         */
        val interpolatorAttrs = intArrayOf(android.R.attr.interpolator, android.R.attr.duration, android.R.attr.startDelay, android.R.attr.matchOrder)

        val resizeClipAttrs = intArrayOf(android.R.attr.resizeClip)

        val visibilityModeAttrs = intArrayOf(android.R.attr.transitionVisibilityMode)

        val fadingModeAttrs = intArrayOf(android.R.attr.fadingMode)

        val reparentAttrs = intArrayOf(android.R.attr.reparent, android.R.attr.reparentWithOverlay)

        val slideEdgeAttrs = intArrayOf(android.R.attr.slideEdge)

        val transitionOrderingAttrs = intArrayOf(android.R.attr.transitionOrdering)

        val angleAttrs = intArrayOf(android.R.attr.minimumHorizontalAngle, android.R.attr.minimumVerticalAngle, android.R.attr.maximumAngle)

        val patternPathDataAttrs = intArrayOf(android.R.attr.patternPathData)

        /**
         * numDimensions acts as a selector here: 0 gives LinearInterpolator, 2 gives
         * ConstantInterpolator and any other value gives MonotonicSpline. For example,
         * numDimensions 3 with five times builds a spline, while any call with one time builds a
         * constant curve from times[0] and values[0]. With an empty times array and selector 2,
         * times[0] throws.
         */
        fun createInterpolator(numDimensions: Int, times: DoubleArray, values: Array<DoubleArray>): AppUtils {
            // a single time point always uses the constant curve
            val newType = if (times.size == 1) {
                2
            } else {
                numDimensions
            }

            when (newType) {
                0 -> return LinearInterpolator(times, values)

                2 -> return ConstantInterpolator(times[0], values[0])

                else -> return MonotonicSpline(times, values)
            }
        }

        /**
         * Opened with MODE_PRIVATE by getSharedPrefs, so every helper here reads and writes this
         * one file.
         */
        private val SHARED_PREF_FILE = "AppSharedPrefs"

        /**
         * Holds the progress dialog that is showing so dismissProgressDialog can close it.
         */
        @JvmField
        var progressDialog: Dialog? = null

        @JvmStatic
        fun getBearerToken(): String {
            // Reads the value stored under "token" by saveToken; signOutUser clears it.
            return "Bearer ".plus(getSharedPrefs().getString("token", null))
        }

        @JvmStatic
        fun getAccountTypeName(): String {
            try {
                // A null value, or no matching range, falls through to the empty string. A value
                // that is not a Double throws here and is caught below.
                val points = AppStore.panelLiveData.value as Double?
                points?.let {
                    AppStore.getAppConfigResponse().accountTypeRange.forEach {
                        // Both ends are inclusive and the first range in list order wins. With
                        // ranges 0–100 and 100–500, 100 maps to the first range and 150 to the
                        // second.
                        if (points >= it.start && points <= it.end) {
                            return it.name
                        }
                    }
                }
            } catch (ex : Exception) {
                // Any failure, such as a missing config or a bad cast, is only recorded and the
                // method returns "".
                FirebaseCrashlytics.getInstance().recordException(ex)
            }

            return ""
        }

        @JvmStatic
        fun isNetworkAvailable(): Boolean {
            val connectivityManager = MainApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager

            // On API 23 and later the check uses the active network's transports. Only Wi‑Fi,
            // cellular and Ethernet count, so a network that has only another transport gives
            // false. This tests the transport only, not whether the internet can actually be
            // reached.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = connectivityManager.activeNetwork ?: return false
                val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
                return (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } else {
                // deprecated, but required for api<23 support
                if (connectivityManager.activeNetworkInfo != null) {
                    // On older APIs the network type from activeNetworkInfo is matched against the
                    // same three kinds.
                    when (connectivityManager.activeNetworkInfo!!.type) {
                        android.net.ConnectivityManager.TYPE_WIFI, android.net.ConnectivityManager.TYPE_MOBILE, android.net.ConnectivityManager.TYPE_ETHERNET -> return true
                    }
                }
                return false
            }
        }

        @JvmStatic
        fun getSharedPrefs(): SharedPreferences {
            return MainApplication.context.getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE)
        }

        @JvmStatic
        fun saveToken(token: String) {

            // The token and its time are written in two separate edits, each applied
            // asynchronously. A reader between the two edits can see the new token alongside the
            // old time.
            getSharedPrefs().edit {
                putString("token", token)
            }

            val time = System.currentTimeMillis()
            getSharedPrefs().edit {
                putLong("token_gen_time", time)
            }

            // Logs a fresh clock reading, which can differ slightly from the stored
            // token_gen_time.
            LogUtils.logMessage("Token saved, time - ${System.currentTimeMillis()}")
        }


        @JvmStatic
        fun showProgressDialog(context: Context) {
            try {

                var mProgressDialog: Dialog? = null
                try {
                    // The cast fails when the context is not an Activity. That failure, or a
                    // missing window, is caught below, the dialog stays null and nothing is shown.
                    mProgressDialog = Dialog(context as Activity)
                    mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    // Not cancelable, so the back key does not close it; only
                    // dismissProgressDialog or another showProgressDialog call does.
                    mProgressDialog.setCancelable(false)
                    mProgressDialog.setContentView(R.layout.lyt_progress_bar)
                    mProgressDialog.window!!.setBackgroundDrawableResource(R.color.transparent)
                    // Once dismissed, the dialog (and its activity) is no longer held.
                    mProgressDialog.setOnDismissListener { if (progressDialog === it) progressDialog = null }
                } catch (e: Exception) {
                    mProgressDialog = null
                }

                mProgressDialog?.let {
                    // One dialog at a time: an earlier one still showing closes first.
                    dismissProgressDialog()
                    // The earlier dialog must be dismissed before the slot is overwritten;
                    // otherwise its only reference is lost and it stays on screen.
                    progressDialog = mProgressDialog
                    // show() runs inside the outer try, so failures such as a finishing activity
                    // are swallowed silently.
                    if (!progressDialog!!.isShowing) progressDialog!!.show()
                }
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun dismissProgressDialog() {
            try {
                // This does not null the field directly; the dismiss listener set in
                // showProgressDialog clears it. Any exception is ignored, so it is safe to call
                // with no dialog showing.
                if (progressDialog != null && progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun signOutUser(activity: Activity) {
            // Clear my prefs
            getSharedPrefs().edit().clear().apply()
            AppStore.userEmail = null
            AppStore.userDisplayName = null
            // The options request an ID token with the same web client id, so the Google client
            // built here matches the sign-in configuration. Its signOut returns a Task that is not
            // awaited.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
            val googleSignInClient = GoogleSignIn.getClient(activity, gso)
            googleSignInClient.signOut()
            // Firebase sign out
            FirebaseAuth.getInstance().signOut()
            // Login starts only after the preferences and in-memory user fields are cleared.
            // finish() removes the current activity, so back does not return to it.
            val mIntent = Intent(activity, LoginActivity::class.java)
            activity.startActivity(mIntent)
            activity.finish()
        }

        @JvmStatic
        fun shareViaWhatsApp(context: Context, mobileNumber: String, text: String?) {
            // Only text passes through Uri.encode; mobileNumber is inserted unchanged.
            val message = "https://api.whatsapp.com/send?phone=$mobileNumber&text=${Uri.encode(text)}"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(message))
            // Check if WhatsApp is installed
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                Toast.makeText(
                    context,
                    "WhatsApp is not installed on this device",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        /**
         * A wildcard context is replaced by its first upper bound. checkArgument throws
         * IllegalArgumentException unless rawType is toResolve or a subtype of it. Example: with
         * class Holder<T> extending Box<T> and context Holder<String>, findGenericSupertype
         * returns Box<T>, and resolveTypeVariable maps T to String, giving Box<String>.
         */
        fun getSupertypeParameter(contextType: Type?, rawType: Class<*>, toResolve: Class<*>): Type? {
            var contextType = contextType
            if (contextType is WildcardType) {
                contextType = contextType.upperBounds[0]
            }

            checkArgument(toResolve.isAssignableFrom(rawType))
            return resolveTypeVariable(contextType,
                rawType,
                findGenericSupertype(contextType, rawType, toResolve),
                HashSet())
        }

        /** Resolves a type variable against a type node.  */
        fun resolveTypeVariable(contextType: Type?, rawType: Class<*>, toResolve: Type?, alreadyTried: HashSet<Type>): Type? {
            var toResolve = toResolve
            // Loops while the current type is a resolvable type variable. alreadyTried records
            // each variable visited, so a cycle ends by returning the variable instead of looping
            // forever.
            while (true) {
                if (toResolve is TypeVariable<*>) {
                    val typeVariable = toResolve as TypeVariable<*>
                    if (alreadyTried.contains(typeVariable)) {
                        return toResolve
                    } else {
                        alreadyTried.add(typeVariable)

                        val declaringElement = typeVariable.genericDeclaration
                        // Variables declared on a method or constructor cannot be looked up in a
                        // class hierarchy and stay unresolved.
                        if (declaringElement !is Class<*>) {
                            toResolve = typeVariable
                        } else {
                            val resolved = findGenericSupertype(contextType, rawType, declaringElement)
                            // When the declaring class appears only raw in the hierarchy, no
                            // argument is available and the variable stays as it is.
                            if (resolved !is ParameterizedType) {
                                toResolve = typeVariable
                            } else {
                                var found = false
                                for (i in declaringElement.typeParameters.indices) {
                                    // The variable's index among its declaring class's parameters
                                    // selects the matching actual argument. For Holder<T> in the
                                    // context Holder<String>, T at index 0 becomes String.
                                    if (typeVariable == declaringElement.typeParameters[i]) {
                                        toResolve = resolved.actualTypeArguments[i]
                                        found = true
                                        break
                                    }
                                }

                                if (!found) {
                                    throw NoSuchElementException()
                                }
                            }
                        }

                        // An unchanged variable is returned; a replacement that is itself a
                        // variable goes round the loop again.
                        if (toResolve === typeVariable) {
                            return toResolve
                        }
                        continue
                    }

                } else if (toResolve is Class<*> && (toResolve as Class<*>).isArray) {
                    val original = toResolve as Class<*>
                    val componentType = original.componentType
                    val newComponentType = resolveTypeVariable(contextType, rawType, componentType, alreadyTried)
                    // Array classes such as String[] resolve their component type, and the
                    // original object is kept when nothing changed. Callers compare results with
                    // !==, so returning the same instance signals "no change".
                    return if (componentType === newComponentType) original else GenericArrayTypeImpl(newComponentType)

                } else if (toResolve is GenericArrayType) {

                    val original = toResolve as GenericArrayType
                    val componentType = original.genericComponentType
                    val newComponentType = resolveTypeVariable(contextType, rawType, componentType, alreadyTried)
                    return if (componentType === newComponentType) original else GenericArrayTypeImpl(newComponentType)

                } else if (toResolve is ParameterizedType) {

                    val original = toResolve as ParameterizedType
                    val ownerType = original.ownerType
                    val newOwnerType = resolveTypeVariable(contextType, rawType, ownerType, alreadyTried)
                    var changed = newOwnerType !== ownerType

                    var args = original.actualTypeArguments
                    var t = 0
                    val length = args.size
                    while (t < length) {
                        val resolvedTypeArgument = resolveTypeVariable(contextType, rawType, args[t], alreadyTried)
                        if (resolvedTypeArgument !== args[t]) {
                            if (!changed) {
                                // The arguments array is copied on the first change only, so the
                                // original type's array is never written.
                                args = args.clone()
                                changed = true
                            }
                            args[t] = resolvedTypeArgument
                        }
                        t++
                    }

                    return if (changed) ParameterizedTypeImpl(newOwnerType, original.rawType, args) else original
                } else if (toResolve is WildcardType) {

                    val original = toResolve as WildcardType
                    val originalLowerBound = original.lowerBounds
                    val originalUpperBound = original.upperBounds

                    // A wildcard of the form `? super X` is rebuilt with Object as its upper
                    // bound. A lower bound that resolved to another wildcard contributes that
                    // wildcard's lower bounds.
                    if (originalLowerBound.size == 1) {
                        val lowerBound = resolveTypeVariable(contextType, rawType, originalLowerBound[0], alreadyTried)
                        if (lowerBound !== originalLowerBound[0]) {
                            val newTypes: Array<Type?>
                            if (lowerBound is WildcardType) {
                                newTypes = lowerBound.lowerBounds
                            } else {
                                newTypes = arrayOf(lowerBound)
                            }
                            return WildcardTypeImpl(arrayOf(Any::class.java), newTypes)
                        }
                    } else if (originalUpperBound.size == 1) {
                        val upperBound = resolveTypeVariable(contextType, rawType, originalUpperBound[0], alreadyTried)
                        if (upperBound !== originalUpperBound[0]) {
                            val newTypes: Array<Type?>
                            if (upperBound is WildcardType) {
                                newTypes = upperBound.upperBounds
                            } else {
                                newTypes = arrayOf(upperBound)
                            }
                            // An extends-wildcard gets EMPTY_TYPES as its lower bounds.
                            return WildcardTypeImpl(newTypes, EMPTY_TYPES)
                        }
                    }
                }

                return toResolve
            }
        }

        /**
         * Returns the generic supertype for `supertype`. For example, given a class `IntegerSet`, the result for when supertype is `Set.class` is `Set<Integer>`
         * and the result when the supertype is `Collection.class` is `Collection<Integer>`.
         */
        fun findGenericSupertype(contextType: Type?, rawType: Class<*>, supertype: Class<*>): Type? {
            var rawType = rawType
            if (supertype === rawType) {
                return contextType
            }

            // Interfaces are searched only when the target is an interface. The first direct
            // interface that matches is returned with its generic form; otherwise the search
            // descends into the first interface assignable to the target.
            if (supertype.isInterface) {
                val interfaces = rawType.interfaces
                var i = 0
                val length = interfaces.size
                while (i < length) {
                    if (interfaces[i] === supertype) {
                        return rawType.genericInterfaces[i]
                    } else if (supertype.isAssignableFrom(interfaces[i])) {
                        return findGenericSupertype(rawType.genericInterfaces[i], interfaces[i], supertype)
                    }
                    i++
                }
            }

            if (!rawType.isInterface) {
                // For classes, the search walks up the superclass chain until Object, recursing
                // with each generic superclass so its arguments stay tied to that level.
                while (rawType != Any::class.java) {
                    val rawSupertype = rawType.superclass
                    if (rawSupertype === supertype) {
                        return rawType.genericSuperclass
                    } else if (supertype.isAssignableFrom(rawSupertype)) {
                        return findGenericSupertype(rawType.genericSuperclass, rawSupertype, supertype)
                    }
                    rawType = rawSupertype
                }
            }

            // When no generic path is found, the raw supertype Class itself is returned.
            return supertype
        }


        /**
         * A shared empty array, used as the lower bounds of rebuilt upper-bounded wildcards.
         */
        val EMPTY_TYPES: Array<Type> = arrayOf()

        /**
         * Structural equality for reflection types. Classes use equals. Parameterized types
         * compare owners, raw types and arguments element by element with equals. Array types
         * recurse into their components. Type variables match on the same declaration and the same
         * name.
         */
        fun typesEqual(a: Type?, b: Type?): Boolean {
            if (a === b) {
                return true
            } else if (a is Class<*>) {
                return a == b
            } else if (a is ParameterizedType) {
                if (b !is ParameterizedType) return false
                val pa = a as ParameterizedType
                val pb = b as ParameterizedType
                val lhs = pa.ownerType
                val rhs = pb.ownerType
                return (lhs === rhs || lhs != null && lhs == rhs) && pa.rawType == pb.rawType &&
                        Arrays.equals(pa.actualTypeArguments, pb.actualTypeArguments)
            } else if (a is GenericArrayType) {
                if (b !is GenericArrayType) return false
                val ga = a as GenericArrayType
                val gb = b as GenericArrayType
                return typesEqual(ga.genericComponentType, gb.genericComponentType)
            } else if (a is WildcardType) {
                if (b !is WildcardType) return false
                val wa = a as WildcardType
                val wb = b as WildcardType
                return Arrays.equals(wa.upperBounds, wb.upperBounds) && Arrays.equals(wa.lowerBounds, wb.lowerBounds)
            } else if (a is TypeVariable<*>) {
                if (b !is TypeVariable<*>) return false
                val va = a as TypeVariable<*>
                val vb = b as TypeVariable<*>
                return va.genericDeclaration === vb.genericDeclaration && va.name == vb.name
            } else {
                return false
            }
        }

        fun getTypeName(type: Type): String {
            // For classes this is the binary name, for example "java.lang.String", or
            // "[Ljava.lang.String;" for a String array.
            return if (type is Class<*>) type.name else type.toString()
        }

        /** Returns the runtime raw type of `type`. The returned Class might not be an instance of `type`.  */
        fun getRawType(type: Type?): Class<*> {
            if (type is Class<*>) {
                return type
            } else if (type is ParameterizedType) {
                val parameterizedType = type as ParameterizedType

                val rawType = parameterizedType.rawType
                checkArgument(rawType is Class<*>)
                return rawType as Class<*>
            } else if (type is GenericArrayType) {
                val componentType = type.genericComponentType
                // Builds a zero-length array to obtain the array class, so a generic array of
                // List<String> maps to the class of List[].
                return java.lang.reflect.Array.newInstance(getRawType(componentType), 0).javaClass

            } else if (type is TypeVariable<*>) {
                // we could use the variable's bounds, but that'll won't work if
                // there are multiple.
                // having a raw type that's more general than necessary is okay
                return Any::class.java
            } else if (type is WildcardType) {
                // A super-wildcard has Object as its upper bound, so `? super Integer` gives
                // Object.
                return getRawType(type.upperBounds[0])
            } else {
                // A null type is reported with the class name "null" in the exception message.
                val className = if (type == null) "null" else type.javaClass.name
                throw IllegalArgumentException("Expected a Class, ParameterizedType, or "
                        + "GenericArrayType, but <" + type + "> is of type " + className)
            }
        }

        /** Returns the canonical version of `type`.  */
        fun canonicalize(type: Type?): Type? {
            var type = type
            if (type is Class<*>) {
                // Array classes become GenericArrayTypeImpl with a canonical component, so the
                // class of String[] and a generic array of String end up in the same form.
                if (type.isArray) {
                    val originalType = type as Class<*>
                    val componentType = originalType.componentType
                    return GenericArrayTypeImpl(canonicalize(componentType))
                } else {
                    return type

                }
            } else if (type is ParameterizedType) {
                val p = type as ParameterizedType
                // Other composite types are copied into this package's Impl classes with the same
                // parts; plain classes and type variables are returned unchanged.
                return ParameterizedTypeImpl(p.ownerType,
                    p.rawType,
                    p.actualTypeArguments)
            } else if (type is GenericArrayType) {
                val g = type as GenericArrayType
                return GenericArrayTypeImpl(g.genericComponentType)
            } else if (type is WildcardType) {
                val w = type as WildcardType
                return WildcardTypeImpl(w.upperBounds, w.lowerBounds)
            } else {
                return type
            }
        }


        fun checkNotPrimitive(type: Type?) {
            // Only primitive classes such as int fail and throw IllegalArgumentException; Integer
            // and every non-Class type pass.
            checkArgument(type !is Class<*> || !type.isPrimitive)
        }
    }
}
