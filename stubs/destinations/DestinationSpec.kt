// Made-up name of compose-destinations' DestinationSpec, as MediaHelpers' copy of its animated destination call takes it: the real interface, of any argument type.
package destinations

typealias DestinationSpec = com.ramcosta.composedestinations.spec.DestinationSpec<*>
