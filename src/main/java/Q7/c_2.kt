// The obfuscated name under which the sign-in sheet layout reads the sign-in view model's state.
package Q7

typealias c_2 = app.signin.model.SignInState
