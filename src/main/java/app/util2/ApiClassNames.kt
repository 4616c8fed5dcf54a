/*
 * Both fields hold the same canonical class name of ApiDescriptor.
 */
package app.util2

import t8.ApiDescriptor

object ApiClassNames {

    val serviceName: String = ApiDescriptor::class.java.canonicalName
    val serviceTag: String = ApiDescriptor::class.java.canonicalName
}
