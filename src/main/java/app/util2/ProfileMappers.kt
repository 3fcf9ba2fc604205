package app.util2

import app.profile.entity.SubscriptionResult
import profile.ProfileDTO

/** The backend's profile as the Room `profile` row it is kept as. */
fun ProfileDTO.toPaintData(): SubscriptionResult = SubscriptionResult(
    userId = userId,
    name = name,
    userPic = userPic,
    type = type,
    purchaseInfo = purchaseInfo,
    surveyUrl = surveyUrl,
)
