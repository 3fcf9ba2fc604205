package image

/** The backend's image object (image_url, image_object_path, ...) is [app.image.model.Image2]. */
typealias ImageDTO = app.image.model.Image2

/** Its serializer, under the name the calendar DTOs import. */
typealias ImageDTOSerializer = app.image.model.ImageSerializer
