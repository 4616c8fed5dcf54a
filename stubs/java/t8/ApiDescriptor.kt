/*
 * Stand-in for a library class that R8 renamed beyond recognition (t8.ApiDescriptor): the copied
 * app.util2.ApiClassNames only reads its canonical name.
 */
package t8

class ApiDescriptor
