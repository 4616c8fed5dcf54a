/*
 * Pairs a URI with a descendants flag. Two triggers are equal when both fields match, and hashCode
 * combines the URI hash with Boolean's standard 1231/1237 values.
 */
package app.worker.callbacks

import android.net.Uri

class UriTrigger(val forDescendants: Boolean, val uri: Uri) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as UriTrigger
        if (uri != that.uri) return false
        return forDescendants == that.forDescendants
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + if (forDescendants) 1231 else 1237
        return result
    }

}
