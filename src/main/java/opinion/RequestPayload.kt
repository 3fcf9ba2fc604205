package opinion

import attachment.Attachment

/** What a new post carries: its images, the URLs of its generated images and the shared background colour. */
data class RequestPayload(
    val images: List<Attachment>,
    val generatedUrls: List<String>,
    val backgroundColor: String?,
)
