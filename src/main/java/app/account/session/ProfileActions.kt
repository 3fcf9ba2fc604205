package app.account.session

import app.coroutines.Resumable
import app.coroutines.SuspendTask
import kotlin.coroutines.Continuation

/**
 * The account screen's jobs as the coroutines that its callbacks launch in the view model's scope
 * (LaunchDataCoroutine, LaunchActionCallback): each starts the view model's own job of that name.
 */
abstract class ProfileTask(@JvmField val viewModel: ProfileViewModel, completion: Resumable?) :
    SuspendTask(2, completion), (Any?, Any?) -> Any? {
    abstract fun copy(completion: Resumable): ProfileTask

    abstract fun start(viewModel: ProfileViewModel)

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        copy(completion as Resumable) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Resumable) as ProfileTask).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        start(viewModel)
        return Unit
    }
}

/** The profile's first load (fetchProfile). */
class ProfileFetcher(viewModel: ProfileViewModel, completion: Resumable?) : ProfileTask(viewModel, completion) {
    override fun copy(completion: Resumable) = ProfileFetcher(viewModel, completion)
    override fun start(viewModel: ProfileViewModel) { viewModel.fetchProfile() }
}

/** Signing out (signOut). */
class SignOutAction(viewModel: ProfileViewModel, completion: Resumable?) : ProfileTask(viewModel, completion) {
    override fun copy(completion: Resumable) = SignOutAction(viewModel, completion)
    override fun start(viewModel: ProfileViewModel) { viewModel.signOut() }
}

/** Deleting the account, which signs in anonymously again (deleteLogin). */
class LoginStateLoader(viewModel: ProfileViewModel, completion: Resumable?) : ProfileTask(viewModel, completion) {
    override fun copy(completion: Resumable) = LoginStateLoader(viewModel, completion)
    override fun start(viewModel: ProfileViewModel) { viewModel.deleteLogin() }
}
