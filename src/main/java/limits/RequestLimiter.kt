package limits

/** Limits how many second-opinion posts the user may create, public and private ones counted apart. */
interface RequestLimiter {
    suspend fun canCreatePublicPost(): Boolean

    suspend fun canCreatePrivatePost(isAnonymous: Boolean): Boolean

    suspend fun registerPublicPost()

    suspend fun registerPrivatePost()
}
