// The obfuscated name under which the generation screen takes its navigator (GenerationScreenDependency).
package sb

typealias d_2 = app.events.TapEvent
