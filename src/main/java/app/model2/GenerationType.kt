package app.model2

/** What a generation starts from (TrendPrompt, CustomPrompt, PostPrompt): the route's generationType. */
typealias GenerationType = ParcelItem
