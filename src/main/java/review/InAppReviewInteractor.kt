package review

/** The in-app review interactor under the name the generation view model uses. */
typealias InAppReviewInteractor = consumer.ImageConsumer
