package app.looks.tips

import app.calendar.entity.SecondOpinionEntity
import app.calendar.entity.UserLookEntity
import app.calendar.outfit.SetUserLookAsRead
import app.data.FirebaseStore
import app.data.ViewModelHelper
import app.beltevex.StableDiffusionApi
import app.outfit.secondopinion.fetchSecondOpinion
import app.outfit.secondopinion.setSecondOpinionAsRead
import app.outfit.secondopinion.requestSecondOpinion
import app.outfit.tips.getStyleTips
import app.outfit.tips.markStyleTipRead
import app.outfit.tips.requestStyleTips
import app.outfit.tips.requestStyleTipsByBodyPart
import app.outfit.tips.setStyleTipsFeedback
import calendar.remote.Feedback
import calendar.remote.SecondOpinionDTO
import calendar.remote.StylingIdeas
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.Logger3
import mapping.mergeInto
import app.mappers.toEntity
import app.calendar.outfit.fetchByName
import app.calendar.outfit.fetchById
import app.calendar.outfit.loadRemote
import app.calendar.outfit.updateLook
import app.calendar.outfit.deleteLookByBackendId
import app.calendar.outfit.deleteLookByLocalId
import app.calendar.outfit.getLooksWithTags

/**
 * Manages communication with the Style Tips and Second Opinion APIs.
 */
class LookTipsRepository(
  private val tipsRemoteDataSource: StableDiffusionApi,
  private val looksLocalDataSource: ViewModelHelper,
  private val looksRemoteDataSource: FirebaseStore,
  private val secondOpinionRemoteDataSource: StableDiffusionApi
) {
  /**
   * Fetches the Second Opinion and stores it in the locally cached user look.
   */
  suspend fun loadSecondOpinion(userLookBackendId: String): UserLookEntity {
    // The job object is the withContext block, so it runs on the IO dispatcher and its result
    // becomes dto. A thrown error propagates and nothing is cached.
    val dto = withContext(
      context = Dispatchers.IO,
      block = { fetchSecondOpinion(userLookBackendId, secondOpinionRemoteDataSource) }
    )
    // Update user look in the local storage.
    return cacheSecondOpinionLook(
        userLookBackendId = userLookBackendId,
        dto = dto
    )
  }

  /**
   * Fetches style tips and returns the user look updated with them.
   */
  suspend fun loadTips(userLookBackendId: String): UserLookEntity {
    val tips = withContext(
            context = Dispatchers.IO,
            block = { tipsRemoteDataSource.getStyleTips(
                outfitId = userLookBackendId) })

    return cacheTipsLook(userLookBackendId, tips)
  }

  /**
   * Requests style tips for the given page, stores them in the locally cached
   * user look and returns them.
   */
  suspend fun loadTipsWithDetails(userLookBackendId: String, pageId: String) : StylingIdeas {
    val tips = withContext(
            context = Dispatchers.IO,
            block = { tipsRemoteDataSource.requestStyleTipsByBodyPart(
                outfitId = userLookBackendId,
                bodyPart = pageId) })

    // This does the same as cacheTipsLook but returns the remote tips instead of the updated look.
    // pageId is sent as the body part.
    val userLook = looksLocalDataSource.fetchByName(userLookBackendId).copy(
            stylingIdeas = tips.toEntity())

    // Update user look in the local storage.
    looksLocalDataSource.loadRemote(userLook)
    return tips
  }

  /**
   * Marks the second opinion as read and caches the returned one.
   */
  suspend fun refreshSecondOpinion(userLookBackendId: String) : UserLookEntity{
    // Marking as read returns the second opinion, which is cached without a separate fetch.
    val dto = withContext(
            context = Dispatchers.IO,
            block = { setSecondOpinionAsRead(userLookBackendId, secondOpinionRemoteDataSource) }
    )
    return cacheSecondOpinionLook(
        userLookBackendId = userLookBackendId,
        dto = dto
    )
  }

  /**
   * Marks a tip as read and returns the reloaded user look.
   */
  suspend fun loadTipsForPage(userLookBackendId: String, tipOutfitId: String): UserLookEntity {
    // set tip as read
    withContext(
            context = Dispatchers.IO,
            block = { tipsRemoteDataSource.markStyleTipRead(
                outfitId = userLookBackendId,
                styleTipId = tipOutfitId) })
    // The reload starts only after the read mark has completed, so the fetched tips reflect it.
    // The mark call's own result is ignored.
    return loadTips(userLookBackendId)
  }

  /**
   * Submits feedback for a tip and returns the reloaded user look.
   */
  suspend fun loadTipsWithFilter(
          userLookBackendId: String, outfitId: String, feedback: Feedback) : UserLookEntity {
    // submit feedback
    withContext(
            context = Dispatchers.IO,
            block = { tipsRemoteDataSource.setStyleTipsFeedback(
                outfitId = userLookBackendId,
                styleTipId = outfitId,
                feedback = feedback) })
    // update user look tips locally
    return loadTips(userLookBackendId)
  }

  /**
   * Requests style tips and a second opinion, then caches both locally.
   */
  suspend fun loadLookAndTips(userLookBackendId: String) {
    // generate tips first
    val tips = withContext(
            context = Dispatchers.IO,
            block = { tipsRemoteDataSource.requestStyleTips(
                outfitId = userLookBackendId) })

    // Generate Second Opinion
    val dto = withContext(
            context = Dispatchers.IO,
            block = { requestSecondOpinion(userLookBackendId, secondOpinionRemoteDataSource) }
    )
    // update second opinion
    dto.let {
      // If RequestSecondOpinionJob throws, execution never gets here, so the tips already
      // requested above are not cached either.
      cacheSecondOpinionLook(
          userLookBackendId = userLookBackendId,
          dto = it
      )
    }
    // update tips
    cacheTipsLook(userLookBackendId, tips)
  }

  /**
   * Requests style tips for a look and caches them locally.
   */
  suspend fun startUserLookStyleTipsProcessing(userLookBackendId: String) {
    Logger3.log("startUserLookStyleTipsProcessing(): lookBackendId - $userLookBackendId")

    val styleTipsIdeas = withContext(
            context = Dispatchers.IO,
            block = { tipsRemoteDataSource.requestStyleTips(
                outfitId = userLookBackendId) })

    // cache the tips
    styleTipsIdeas.let {
      cacheTipsLook(userLookBackendId, it)
    }
  }

  /**
   * Copies the second opinion DTO into the cached user look and saves it.
   */
  private suspend fun cacheSecondOpinionLook(
          userLookBackendId: String, dto: SecondOpinionDTO) : UserLookEntity {
    // The local reads and writes run on the caller's dispatcher; only the remote jobs are moved to
    // IO.
    val cachedUserLook = looksLocalDataSource.fetchByName(backendId = userLookBackendId)
    // Arguments are positional, so their order must follow the SecondOpinionEntity constructor.
    val secondOpinionCopy = SecondOpinionEntity(
            dto.outfitId,
            dto.creator,
            dto.status,
            dto.text,
            dto.title,
            dto.newMarker)
    // Only secondOpinion is replaced; every other field keeps its cached value.
    val secondOpinion = cachedUserLook.copy(
            secondOpinion =  secondOpinionCopy)
    looksLocalDataSource.loadRemote(secondOpinion)
    return secondOpinion
  }

  /**
   * Stores the styling ideas in the cached user look and saves it.
   */
  private suspend fun cacheTipsLook(
          userLookBackendId: String, stylingTips: StylingIdeas) : UserLookEntity{
    // The look is fetched afresh on each call rather than taken from the caller, and only
    // stylingIdeas is replaced.
    val userLook = looksLocalDataSource.fetchByName(backendId = userLookBackendId).copy(
            stylingIdeas = stylingTips.toEntity())
    // Update user look in the local storage.
    looksLocalDataSource.loadRemote(userLook)
    return userLook
  }

  suspend fun setUserLookAsRead2(userLookBackendId: String) {
    Logger3.log("setUserLookAsRead(): userLookBackendId - $userLookBackendId")
    val userLookDTO = withContext(
        context = Dispatchers.IO,
        block = { SetUserLookAsRead(
            userLookId = userLookBackendId,
            apiStore = looksRemoteDataSource
        ) }
    )
    // The cached look is read only after the remote call returns, and the DTO is merged into it
    // rather than stored as is.
    val cachedUserLook = looksLocalDataSource.fetchByName(backendId = userLookBackendId)
    // Update the look locally.
    looksLocalDataSource.loadRemote(userLookDTO.mergeInto(cachedUserLook))
  }
}
