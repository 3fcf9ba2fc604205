package configconverters

/*
 * The client_config columns' converters under the names the database's required-converter map
 * gives them, in the DAO's column order (DaoRegistry's firstDao..fifthDao): the custom prompt
 * banner, the segmentation presets, the try-ons, the try-on tabs and the purchase configuration.
 */
typealias ConfigListConverter = persist.state.PersistedStateA
typealias ConfigDateConverter = persist.state.JsonItemListState
typealias ConfigEnumConverter = persist.state.JsonTaskListState
typealias ConfigJsonConverter = persist.state.JsonNoteListState
typealias ConfigMapConverter = persist.state.PersistedStateB
