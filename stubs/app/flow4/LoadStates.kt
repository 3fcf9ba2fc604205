// androidx.paging load states under invented names in app.flow4: each is the real type.
package app.flow4

typealias LoadingState = androidx.paging.LoadState.Loading
typealias NotLoadingState = androidx.paging.LoadState.NotLoading
