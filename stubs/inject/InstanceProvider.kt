// Dagger's Provider as the generated component uses it (ze.c_2) under an invented name.
package inject

typealias InstanceProvider = ze.c_2
