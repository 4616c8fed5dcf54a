/*
 * Returns the raw repository response, without network check, parsing or error handling.
 */
package app.network2

suspend fun AppConfigViewModel.fetchDataSimple() =
    repository.fetchData()
