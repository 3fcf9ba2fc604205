package storage

/** The image saver under the name the generation view model uses (DI hands it provideNetworkWrapper's ImageSaver). */
typealias SaveManager = app.files.ImageSaver
