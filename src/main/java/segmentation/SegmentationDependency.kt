package segmentation

/** What the user-generate destination requires from its dependencies: its navigator. */
typealias SegmentationDependency = app.generation.user.UserGenerateStoreBuilder
