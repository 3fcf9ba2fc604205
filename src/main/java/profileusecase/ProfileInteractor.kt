package profileusecase

import app.limits.DefaultGenerationLimiter
import app.profile3.ProfileRepository
import m2.h_2

/**
 * The generation limiter as the graph builds it from the profile repository (binding 23, read as
 * the GenerationLimiter): the free quota is the profile's, read afresh when asked to, and the quota
 * refresh already told about is kept in the app's preferences store, which the repository keeps
 * its cache times in.
 */
fun ProfileInteractor(profileRepository: ProfileRepository): DefaultGenerationLimiter = DefaultGenerationLimiter(
    { forceUpdate -> profileRepository.getProfile(forceUpdate).permissions.freeGenerations.nextAvailableGenerationTime },
    profileRepository.timeSaver.dataStore.payload as h_2,
)
