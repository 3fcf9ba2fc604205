// facebook-login's login activity-result contract under its obfuscated name: y_2(loginManager, callbackManager) is the
// LoginManager's FacebookLoginActivityResultContract over that callback manager (createLogInActivityResultContract).
package gd

import com.facebook.CallbackManager
import com.facebook.login.LoginManager

fun y_2(loginManager: LoginManager, callbackManager: CallbackManager): LoginManager.FacebookLoginActivityResultContract =
    loginManager.createLogInActivityResultContract(callbackManager)
