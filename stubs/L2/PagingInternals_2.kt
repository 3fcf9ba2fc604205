// androidx.paging's internal types under their obfuscated names, as the merged copy of PageFetcher's hint and UI receivers names them: each is the real type.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package L2

typealias K_2 = androidx.paging.LoadType
internal typealias H0_2 = androidx.paging.PageFetcherSnapshot<*, *>
internal typealias l0_2 = androidx.paging.PageFetcher<*, *>
internal typealias O1_2 = androidx.paging.ViewportHint
internal typealias M1 = androidx.paging.ViewportHint.Access
internal typealias D_2 = androidx.paging.HintReceiver
internal typealias K1_2 = androidx.paging.UiReceiver
