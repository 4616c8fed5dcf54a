package checks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * The app's shared checks and coroutine start, called from Java as CheckUtilsKt under the names
 * its callers use (the null checks the Kotlin compiler puts in, written out in the Java code).
 */

fun checkNotNullParameter(value: Any?, name: String) {
    // The message matches the format of Kotlin's own non-null parameter check.
    if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
}

/**
 * checkParameterNotNull, checkParameter, checkValue and checkExpressionNotNull are aliases that
 * behave like the check they forward to.
 */
fun checkParameterNotNull(value: Any?, name: String) = checkNotNullParameter(value, name)

fun checkParameter(value: Any?, name: String) = checkNotNullParameter(value, name)

fun checkNotNullExpressionValue(value: Any?, expression: String) {
    if (value == null) throw NullPointerException("$expression must not be null")
}

fun checkValue(value: Any?, expression: String) = checkNotNullExpressionValue(value, expression)

fun checkExpressionNotNull(value: Any?, expression: String) = checkNotNullExpressionValue(value, expression)

fun checkNotNull(value: Any?) {
    if (value == null) throw NullPointerException()
}

/**
 * Always throws. Java sees a void method, so callers need their own return or throw after the
 * call.
 */
fun throwUninitializedPropertyAccessException(name: String) {
    throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")
}

fun throwUninitializedProperty(name: String) = throwUninitializedPropertyAccessException(name)

fun throwUninitialized(name: String) = throwUninitializedPropertyAccessException(name)

/**
 * Kotlin == on nullable values: true for two nulls, otherwise first.equals(second).
 */
fun areEqual(first: Any?, second: Any?): Boolean = first == second

/**
 * Returns a negative, zero or positive result without subtracting, so extreme values cannot
 * overflow.
 */
fun compare(first: Int, second: Int): Int = first.compareTo(second)

/** Starts a task (a suspend block that Java constructs as a class) in the given scope. */
fun launch(scope: CoroutineScope, task: suspend CoroutineScope.() -> Unit): Job =
    scope.launch(block = task)
