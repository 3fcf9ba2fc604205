package H8

/**
 * The restart lambda of UiUtils.LooksPagerScreen under its obfuscated name, as the first commit's
 * LooksPagerScreen names it: the first commit's app.tabs.ScreenRenderer (the same eight values in
 * the same order, calling the screen again).
 */
typealias c_2 = app.tabs.ScreenRenderer
