package groups

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import analytics.events.TryOnMode
import app.bundles.ui.DispatchAction
import app.model2.CustomPrompt
import app.navigation4.NavigationHelper
import app.tryon.model.TryOnGroup
import com.zentenix.fashion.R
import util.startGeneration

/** The custom prompt block's body in a try-on tab's grid (ScreenLambda kind 9). */
object GroupComposables {

    /**
     * The field the user describes a look in, with the client configuration's try-on examples (each
     * example group's prompts) under it; a tap runs [action], which opens the custom prompt, and a
     * tap on an example opens the custom prompt with the example's text (CustomPrompt, as the deep
     * links' prompts start it), through the try-on navigator that [action] runs on.
     */
    fun group(modifier: Modifier, examples: List<*>, action: DispatchAction, composer: Composer, changed: Int) {
        (@Composable {
            Column(
                modifier.fillMaxWidth()
                    .border(1.dp, Color.Gray, RoundedCornerShape(12.dp))
                    .clickable { action() }
                    .padding(16.dp),
            ) {
                Text(stringResource(R.string.prompt_placeholder), color = Color.Gray)
                for (example in examples.filterIsInstance<TryOnGroup>()) {
                    for (item in example.items.orEmpty()) {
                        item.prompt?.let { prompt ->
                            Text(prompt, Modifier.clickable { startGeneration(action.receiver as NavigationHelper, CustomPrompt(prompt), TryOnMode.TRY_ON_CUSTOM_PROMPT) },
                                style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
