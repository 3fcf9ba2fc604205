// The obfuscated name under which the generation screen takes its photo.
package n7

typealias o_2 = app.image.model.ImageWrapper
