package entity

/**
 * Base of the models that a list shows by id (Photo, PhotoAlbum); -1 marks an entry that is no
 * device file.
 */
open class IdEntity(open val id: Long)
