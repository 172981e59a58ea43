/*
 * Content categories a delete can target, with NONE meaning no category.
 */
package unnamed;

public enum DeleteMode {
   NONE,
   NOTES,
   PASSWORDS,
   PHOTOS_VIDEOS,
   DOCUMENTS,
   SECURE_LINKS;
}
