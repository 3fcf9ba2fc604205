package app.coroutine2

import app.image.model.NetworkImage
import app.paging2.PageContainer

/** A page of the backend's image lists (generated images, my photos), as the jobs name it. */
typealias LooksPageResponseDto = PageContainer<NetworkImage>
