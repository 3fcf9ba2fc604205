// coil's request Options under the invented name FetchContext.
package request

typealias FetchContext = coil.request.Options
