package z5

/**
 * The try-on onboarding's screen tracker, one a screen (remembered once): it holds the page the user has reached,
 * which the pager's page callback (Ba.b_2 kind 0) sets.
 */
class h_2 {
    var page = 0
}
