package data

import app.bootstrap.AppBootstrap
import app.data.TaskHolder
import images.ImageRepository
import processing.ImageProcessor

/**
 * The generation's storage service in the form AppComponent.provideStorageService builds it: the
 * bootstrap (its files), the uploads helper (TaskHolder over the Firebase store), the image
 * processing and the generation controller (binding 35). R8 merged it with the share manager under
 * one name; the graph's other form (context, remote config, dispatchers, analytics) is
 * `app.data.ShareManager`, which its readers take. Nothing in the build calls this form's
 * operations yet; they come with the generation screens that call them.
 */
class StorageService(
    val appBootstrap: AppBootstrap,
    val taskHolder: TaskHolder,
    val imageProcessor: ImageProcessor,
    val imageRepository: ImageRepository,
)
