// Obfuscated coil request names that stand for real coil types: each is the real type.
package E3

typealias i_2 = coil.request.ImageRequest
typealias h_2 = coil.request.ImageRequest.Builder
typealias o_2 = coil.request.SuccessResult
typealias l = coil.request.Options
