/*
 * Logs the call, sends an authorized GET for user look stats and decodes the body into
 * UserLookStatsDTO. Any exception reaches the caller unchanged.
 */
package app.garvaTo.data

import app.auth.api.AuthorizedApiHolder
import calendar.remote.UserLookStatsDTO
import io.ktor.client.call.body
import io.ktor.client.request.get
import logging.Logger

class UserLookStatsFetcher(private val authorizedApiHolder: AuthorizedApiHolder) {

    suspend operator fun invoke(): UserLookStatsDTO {
        Logger.log("getUserLookStats()")

        return authorizedApiHolder
            .getClient()
            .get("/user_looks_stats")
            .body()
    }
}
