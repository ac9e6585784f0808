package zenrora.gallerylib.model

/**
 * One album (MediaStore bucket) of the gallery; [id] null stands for "all media".
 */
class AlbumModel(
    val id: String?,
    val name: String,
    var count: Int = 0,
    var coverUrl: String? = null
)
