package v5

/**
 * The image tab as the analytics "tab" parameter names it (putImageTab): [a] is the value sent.
 * The values are the constants' names in lower case, as in EventSource: the app's own strings are
 * not in the code.
 */
enum class f_2(val a: String) {
    Gallery("gallery"),
    Generated("generated"),
    MyPhotos("my_photos"),
}
