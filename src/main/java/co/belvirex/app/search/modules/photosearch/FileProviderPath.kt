package co.belvirex.app.search.modules.photosearch

// Authority of the FileProvider used for photo search captures
internal object FileProviderPath : () -> String {
    /**
     * Must equal the manifest's FileProvider authority for content URIs to resolve.
     */
    override fun invoke(): String = "co.belvirex.app.id_89dUM4ibXM.android.fileprovider"
}
