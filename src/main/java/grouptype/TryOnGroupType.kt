package grouptype

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How a try-on tab shows one group of its content (TryOnGroup.type): one constant for each block
 * kind of app.blocks that a group becomes. The code holds no wire values for them; these are the
 * block names in the backend's lowercase snake case (as ItemType's and the look statuses' are).
 */
@Serializable
enum class TryOnGroupType {
    @SerialName("custom_prompt")
    CUSTOM_PROMPT,

    @SerialName("custom_prompt_banner")
    CUSTOM_PROMPT_BANNER,

    @SerialName("feature_option")
    FEATURE_OPTION,

    @SerialName("generated_by_me")
    GENERATED_BY_ME,

    @SerialName("generated_by_me_expanded")
    GENERATED_BY_ME_EXPANDED,

    @SerialName("grid_list")
    GRID_LIST,

    @SerialName("horizontal_list")
    HORIZONTAL_LIST,

    @SerialName("simple_grid")
    SIMPLE_GRID,

    @SerialName("vertical_list")
    VERTICAL_LIST,

    @SerialName("stylist_banner")
    STYLIST_BANNER,
}
