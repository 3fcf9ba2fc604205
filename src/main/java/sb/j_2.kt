// The obfuscated name under which the trend info destination requires its navigator.
package sb

typealias j_2 = app.events.CancelEvent
