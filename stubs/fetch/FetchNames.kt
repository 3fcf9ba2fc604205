// coil's fetcher types under the invented package fetch: each name is the real type.
package fetch

typealias SourceResult = coil.fetch.SourceResult
typealias Factory = coil.fetch.Fetcher.Factory<Any>
