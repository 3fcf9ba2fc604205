package app.auth4

import app.navigation4.NavigationHelper

/**
 * The navigator the authentication screen and sheet require from their dependencies: the nav host
 * fills its deps when either destination is composed, and the screens move through the base
 * navigator's calls (back, home, external links, deep links).
 */
class AuthController : NavigationHelper()
